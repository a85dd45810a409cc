package com.valsavia.handwriting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valsavia.handwriting.R;
import com.valsavia.specialword.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.storage.cache.disk.ObjectCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AIWritingTemplateListFragmentTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void probe() throws Exception {
        ObjectCache.get(RuntimeEnvironment.getApplication()).remove("KEY_AI_WRITING_TEMPLATE_LIST");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AIWritingTemplateListFragment f = null;
        for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof AIWritingTemplateListFragment) f = (AIWritingTemplateListFragment) x;
        final AIWritingTemplateListFragment frag = f;
        await(() -> frag.adapter.getData().size() > 0);
        System.out.println("ROWS " + frag.adapter.getData().size() + " err=" + frag.errorLayout.getVisibility());
        RecyclerView rv = frag.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        System.out.println("CHILDREN " + rv.getChildCount());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            TextView n = c.findViewById(R.id.tv_template_name);
            if (n != null) System.out.println(" row " + n.getText() + " icon=" + ((TextView) c.findViewById(R.id.tv_icon_text)).getText() + " vip=" + c.findViewById(R.id.iv_vip).getVisibility());
        }
        rv.getChildAt(2).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        System.out.println("VIP TAP -> " + next);
        rv.getChildAt(0).performClick();
        next = shadowOf(main).getNextStartedActivity();
        System.out.println("TAP -> " + next + " " + next.getExtras());
        frag.et.setText("请假");
        frag.getView().findViewById(R.id.iv_search).performClick();
        System.out.println("SEARCH -> " + shadowOf(main).getNextStartedActivity());
    }
}
