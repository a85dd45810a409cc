/*
 * Drives the phrase screen in Robolectric: setUp resets TestApp and waits for the phrase tab table
 * to fill, then open() adds PhraseFragment to a bare AppCompatActivity and layout() alternates
 * real sleeps with main-looper idling before measuring the window. The helpers find ViewPager2
 * pages by their fragment tag and read each page's BaseQuickAdapter data as plain strings, whether
 * the rows are tabs or phrases. Every tab or row click must be followed by layout(), because the
 * pages it reveals only exist, and only load, after another round of idling and layout.
 */
package com.valsavia.specialword.ui.phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.bean.PhraseJsonBean;
import com.valsavia.specialword.bean.PhraseTabBean;
import com.valsavia.specialword.bean.PhraseTabBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.synonym.article.db.DbManager;
import app.support.util.clipboard.ClipboardHelper;

/** The phrase screen hosted in an activity, on the content server's four phrase lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhraseFragmentTest {
    private AppCompatActivity host;
    private PhraseFragment phrase;
    private PhraseTabBeanDao tabs;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        tabs = DbManager.getInstance().getDaoSession().getPhraseTabBeanDao();
        // Blocks until at least one tab row with ParentId 3 is stored, so no test opens the screen
        // on a half-filled database; a timed-out wait fails here, in setup, rather than in some
        // later list comparison.
        assertTrue(TestApp.await(() -> tabs.queryBuilder().where(PhraseTabBeanDao.Properties.ParentId.eq(3)).count() > 0));
    }

    private void open() throws Exception {
        // setup() runs the activity through create, start and resume, so a fragment added below
        // reaches a resumed state at once.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        phrase = PhraseFragment.getInstance();
        // commitNow runs the transaction synchronously, so the fragment's view exists before
        // layout() measures the window.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, phrase).commitNow();
        layout();
    }

    private void layout() throws Exception {
        // Three rounds, each of twenty 50 ms sleeps and looper steps followed by a 1080x1920
        // layout. ViewPager2 creates its page fragments only when its RecyclerView lays out, and
        // those pages then load in the background, so each level of nested pager needs one more
        // round.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 20; j++) { // let the pages' database tasks land
                // idleFor only advances the paused main looper's clock, so the real sleep gives
                // background threads time to post their results before the due tasks run.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            View root = host.getWindow().getDecorView();
            // Without an exact measure and layout, RecyclerViews create no child views and the
            // getChildAt clicks below would get null.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** A ViewPager2 page: FragmentStateAdapter tags it "f" and its position. */
    private static Fragment page(Fragment parent, int position) {
        // The tag holds the adapter's item id, which equals the position only while the default
        // getItemId is kept; the result is null for a page that was never created.
        return parent.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.r1);
    }

    private static List<String> shown(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list(fragment).getAdapter()).getData()) {
            // A row that is neither a PhraseTabBean nor a PhraseJsonBean ends in a
            // ClassCastException, so the helper fits only these two kinds of list.
            texts.add(row instanceof PhraseTabBean ? ((PhraseTabBean) row).getTabName() : ((PhraseJsonBean) row).getCharValue());
        }
        return texts;
    }

    @Test
    public void pagesShowTheirTabsAndATapCopiesAPhrase() throws Exception {
        open();
        CommonTabLayout strip = phrase.requireView().findViewById(R.id.tr);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getTabCount(); i++) {
            titles.add(strip.getTabAt(i).getText().toString());
        }
        // The strip's titles come in adapter order, so this fixes both the four lists and their
        // positions.
        assertEquals(Arrays.asList("短语", "颜字", "图案", "符号"), titles);
        assertEquals(Arrays.asList("日常", "心情"), shown(page(phrase, 0)));
        // The first page holds its own pager, and that pager's first page lists the phrases of the
        // tab shown first.
        assertEquals(Arrays.asList("今天也要加油鸭", "早安，世界", "晚安好梦"), shown(page(page(phrase, 0), 0)));

        // Selecting the fourth tab only creates its page after the following layout().
        strip.getTabAt(3).view.performClick();
        layout();
        Fragment symbols = page(phrase, 3);
        assertEquals(Arrays.asList("箭头", "数学"), shown(symbols));
        // Child 1 is the second row, 数学, and tapping it moves the inner pager, read back through
        // zn, to item 1.
        list(symbols).getChildAt(1).performClick();
        layout();
        assertEquals(1, ((ViewPager2) symbols.requireView().findViewById(R.id.zn)).getCurrentItem());
        Fragment math = page(symbols, 1);
        assertEquals(Arrays.asList("±", "×", "÷", "≈", "∞"), shown(math));
        // Child 2 of the maths list is ÷, the third value; the tap should both copy it and show
        // the copy toast.
        list(math).getChildAt(2).performClick();
        assertEquals("÷", ClipboardHelper.getText().toString());
        assertTrue(((TextView) ShadowToast.getLatestToast().getView()).getText().toString().contains("复制成功"));
    }

    @Test
    public void emptyPageRetriesFromTheServer() throws Exception {
        // Emptying the table after setUp has already seen it filled gives the first page no tabs
        // to show when the screen opens.
        tabs.deleteAll();
        open();
        Fragment first = page(phrase, 0);
        RecyclerView list = list(first);
        assertTrue(shown(first).isEmpty());
        // While there are no tabs, the inner pager zn is hidden.
        assertEquals(View.GONE, first.requireView().findViewById(R.id.zn).getVisibility());
        // The retry control sits two levels down in the adapter's empty layout; clicking it and
        // then running layout() must bring back the server's two tabs and show zn again.
        View empty = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyLayout();
        ((ViewGroup) ((ViewGroup) empty).getChildAt(0)).getChildAt(0).performClick();
        layout();
        assertEquals(Arrays.asList("日常", "心情"), shown(first));
        assertEquals(View.VISIBLE, first.requireView().findViewById(R.id.zn).getVisibility());
    }
}
