/*
 * Opens MainActivity on its second tab, waits for the template list to load over the network, then
 * checks the grid, where each tap leads, and the search path. setUp clears the cached list first,
 * so the fetch always happens. It stores the activity and fragment in fields the tests share.
 * Started activities are read from the shadow's queue in the order they were started, so each
 * getNextStartedActivity consumes one. tearDown clears the paid flag that the search test sets, so
 * every test starts unpaid.
 */
package com.valsavia.handwriting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.evtatro.sdk.payment.PayStandInActivity;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.valsavia.specialword.ui.MainActivity;

import org.junit.After;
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

/** The 写作 tab: the template list, a tap on a template and the search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AIWritingTemplateListFragmentTest {

    /** Waits for OkHttp's answers, which post to the main looper. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. The sleep lets OkHttp's threads finish,
        // and idle then runs what they posted. A timeout is not reported, so the caller's later
        // assertions catch it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MainActivity main;
    private AIWritingTemplateListFragment tab;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // nothing cached: the tab fetches the list from the content server
        ObjectCache.get(RuntimeEnvironment.getApplication()).remove("KEY_AI_WRITING_TEMPLATE_LIST");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the writing tab. Idling 300 ms lets the fragment transaction and any short
        // delayed work run before the fragment is looked up.
        main.selectTab(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // If no AIWritingTemplateListFragment is attached, tab stays null and the await below
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AIWritingTemplateListFragment) tab = (AIWritingTemplateListFragment) f;
        }
        await(() -> tab.adapter.getData().size() > 0);
    }

    @After
    public void tearDown() {
        OrderBeanV2.setPaidForTest(false);
    }

    /**
     * Simulates the keyboard's search key and returns the class of the activity that was started.
     * If nothing was started, next is null and this throws, which fails the test.
     */
    private String search(String keyword) {
        tab.et.setText(keyword);
        tab.et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void listShowsTemplatesInTwoColumnsAndVipTemplatesOpenTheBuyScreen() {
        assertEquals(View.GONE, tab.errorLayout.getVisibility());
        RecyclerView rows = tab.recyclerView;
        // A RecyclerView that was never measured and laid out has no children, so a fixed
        // 1080x1920 pass is forced before getChildAt can return rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals(3, tab.adapter.getData().size());
        // Equal tops for the first two rows mean they share a row, which is the two-column grid;
        // the third entry wraps to the next row.
        assertEquals(rows.getChildAt(0).getTop(), rows.getChildAt(1).getTop());
        View vipRow = rows.getChildAt(2);
        assertEquals("检讨书", ((TextView) vipRow.findViewById(R.id.tv_template_name)).getText().toString());
        // The icon text is the first character of the template name.
        assertEquals("检", ((TextView) vipRow.findViewById(R.id.tv_icon_text)).getText().toString());
        assertEquals("64", ((TextView) vipRow.findViewById(R.id.tv_template_count)).getText().toString());
        assertEquals(View.VISIBLE, vipRow.findViewById(R.id.iv_vip).getVisibility());
        assertFalse(rows.getChildAt(0).findViewById(R.id.iv_vip).getVisibility() == View.VISIBLE);

        vipRow.performClick();
        // A VIP template tapped while unpaid starts the buy screen instead of the writing screen.
        assertEquals(PayStandInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AiWritingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("请假条", ((AIWritingTemplateListBean) open.getSerializableExtra("templateListBean")).getTemplateName());
        // The default passed here is true, so reading false proves the extra was put as false.
        assertFalse(open.getBooleanExtra("isVIP", true));
        // unpaid, the search opens the buy screen too
        assertEquals(PayStandInActivity.class.getName(), search("感谢"));
    }

    @Test
    public void searchOpensResultsWithMatchesOrRecommendations() {
        OrderBeanV2.setPaidForTest(true);
        assertEquals(AIWritingTemplateSearchResultActivity.class.getName(), search("感谢"));
        // The keyword is padded with spaces, yet the tip shows it bare and exactly one of the
        // three templates matches, so the result screen trims it before searching.
        Intent it = new Intent(main, AIWritingTemplateSearchResultActivity.class).putExtra("keyword", " 感谢 ");
        AIWritingTemplateSearchResultActivity found = Robolectric.buildActivity(AIWritingTemplateSearchResultActivity.class, it).setup().get();
        assertEquals(1, found.adapter.getData().size());
        assertEquals("感谢信", found.adapter.getData().get(0).getTemplateName());
        assertEquals("为您搜索到“感谢”的1个相关结果：", found.tipsText.getText().toString());

        // no match: every template of the shorter-than-ten list is recommended
        it.putExtra("keyword", "作文");
        AIWritingTemplateSearchResultActivity none = Robolectric.buildActivity(AIWritingTemplateSearchResultActivity.class, it).setup().get();
        assertEquals(3, none.adapter.getData().size());
        // The tip's wording changes with the outcome: a count of results on a match, a "not found"
        // opening without one.
        assertTrue(none.tipsText.getText().toString().startsWith("没有找到“作文”"));
    }
}
