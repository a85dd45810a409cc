package com.valsavia.specialword.ui.word;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsavia.specialword.customview.BottomNavigation;
import com.valsavia.specialword.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

import app.data.synonym.article.db.DaoHelper;
import app.data.synonym.article.db.DbManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreI6Test {
    @Before public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        for (Class<?> holder : new Class<?>[]{DbManager.class, DaoHelper.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    static void idle(int n) throws Exception {
        for (int i = 0; i < n; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); }
    }

    static void dump(WordFragment wf) {
        for (Fragment f : wf.getChildFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.r1);
            BaseQuickAdapter a = (BaseQuickAdapter) rv.getAdapter();
            System.out.println("PAGE " + f + " headers=" + a.getHeaderLayoutCount() + " empty=" + a.hasEmptyView() + " data=" + a.getData());
            for (Object o : a.getData()) System.out.println("   " + ((com.valsavia.specialword.entity.SpecialWordEntity) o).getTxt());
        }
    }

    @Test public void explore() throws Exception {
        idle(40);
        System.out.println("CHINESE " + DbManager.getInstance().getDaoSession().getChineseJsonBeanDao().count()
            + " ENG " + DbManager.getInstance().getDaoSession().getEnglishJsonBeanDao().count()
            + " FONT " + DbManager.getInstance().getDaoSession().getFontJsonBeanDao().count()
            + " DEC " + DbManager.getInstance().getDaoSession().getDecorationJsonBeanDao().count()
            + " PHR " + DbManager.getInstance().getDaoSession().getPhraseTabBeanDao().count());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(5);
        BottomNavigation nav = main.findViewById(R.id.pb);
        nav.getChildAt(2).performClick();
        idle(20);
        WordFragment wf = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WordFragment) wf = (WordFragment) f;
        dump(wf);
        TextView et = wf.getView().findViewById(R.id.gi);
        et.setText("a");
        idle(10); dump(wf);
        ((android.widget.EditText) et).append("b");
        idle(10); dump(wf);
        ((android.widget.EditText) et).getText().delete(1, 2);
        idle(10); dump(wf);
        et.setText("");
        idle(10); dump(wf);
    }
}
