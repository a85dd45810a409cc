/*
 * Tests the third bottom-navigation tab of MainActivity: open() clicks it and polls until a
 * WordFragment with a view exists. setUp first waits for the Chinese, font and decoration tables.
 * Pages are found in the fragment's child manager by their "position" argument, and their rows are
 * read as the getTxt of SpecialWordEntity items. The pages fill on other threads, so every check
 * goes through awaitRows. It polls until the leading rows match, then asserts anyway, so a timeout
 * reports the rows actually shown.
 */
package com.valsavia.specialword.ui.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.bean.DaoSession;
import com.valsavia.specialword.customview.BottomNavigation;
import com.valsavia.specialword.entity.SpecialWordEntity;
import com.valsavia.specialword.ui.DataAddedActivity;
import com.valsavia.specialword.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.synonym.article.db.DbManager;
import app.support.util.clipboard.ClipboardHelper;

/** The 字样 tab on the content server's dictionaries: 中文, 英文 and 个性 pages follow the input box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordFragmentTest {
    private MainActivity main;
    private WordFragment word;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        DaoSession session = DbManager.getInstance().getDaoSession();
        // All three tables must hold rows before a test starts; each of the three pages depends on
        // one of them being filled.
        assertTrue(TestApp.await(() -> session.getChineseJsonBeanDao().count() > 0
                && session.getFontJsonBeanDao().count() > 0 && session.getDecorationJsonBeanDao().count() > 0));
    }

    private void open() throws Exception {
        // Child 2 of the bottom navigation is its third entry, the one that shows WordFragment.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigation) main.findViewById(R.id.pb)).getChildAt(2).performClick();
        // The result of this wait is not asserted. If it times out, word stays null, and the first
        // helper call then fails with a NullPointerException.
        TestApp.await(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // A WordFragment without a view is skipped, because every helper calls requireView
                // on it.
                if (fragment instanceof WordFragment && fragment.getView() != null) {
                    word = (WordFragment) fragment;
                }
            }
            return word != null;
        });
    }

    private Fragment page(int position) {
        for (Fragment fragment : word.getChildFragmentManager().getFragments()) {
            // requireArguments throws for any child fragment without arguments, so every fragment
            // in the child manager must carry a "position".
            if (fragment.requireArguments().getInt("position") == position) {
                return fragment;
            }
        }
        // Failing with the missing position gives a clearer report than a null page would.
        throw new AssertionError("no page " + position);
    }

    private BaseQuickAdapter<?, ?> adapter(int position) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page(position).requireView().findViewById(R.id.r1)).getAdapter();
    }

    private List<String> rows(int position) {
        List<String> rows = new ArrayList<>();
        for (Object row : adapter(position).getData()) {
            rows.add(((SpecialWordEntity) row).getTxt());
        }
        return rows;
    }

    private void awaitRows(int position, String... first) throws Exception {
        List<String> expected = Arrays.asList(first);
        // Only the first expected.size() rows are compared, so a page may show more rows than a
        // test lists.
        TestApp.await(() -> rows(position).size() >= expected.size()
                && rows(position).subList(0, expected.size()).equals(expected));
        // Math.min keeps subList in range when the wait timed out with fewer rows. For example,
        // three expected rows and one shown gives subList(0, 1), so the assertion reports a
        // mismatch rather than an IndexOutOfBoundsException.
        assertEquals(expected, rows(position).subList(0, Math.min(expected.size(), rows(position).size())));
    }

    private EditText input() {
        return word.requireView().findViewById(R.id.gi);
    }

    @Test
    public void typingAndDeletingUpdatesTheThreePages() throws Exception {
        open();
        // With the input box empty, each page shows rows built from its own sample text.
        awaitRows(0, "【很高兴认识你】", "『很·高·兴·认·识·你』");
        awaitRows(1, "ｉ ｍｉｓｓ ｙｏｕ", "ⓘ ⓜⓘⓢⓢ ⓨⓞⓤ", "⒤ ⒨⒤⒮⒮ ⒴⒪⒰");
        awaitRows(2, "✿summer love✿", "❀ summer love ❀");

        input().append("a");
        awaitRows(1, "ａ", "ⓐ", "⒜");
        input().append("b c");
        awaitRows(0, "【ab c】", "『a·b· ·c』");
        awaitRows(1, "ａｂ ｃ", "ⓐⓑ ⓒ", "⒜⒝ ⒞");
        awaitRows(2, "✿ab c✿");

        // "ab c" minus the range 3 to 4 drops the "c" and leaves "ab ", and the trailing space is
        // kept in each row.
        input().getText().delete(3, 4);
        awaitRows(1, "ａｂ ", "ⓐⓑ ", "⒜⒝ ");
        // "ab " minus the range 1 to 3 leaves "a", so all three pages must follow a deletion back
        // to the one-letter text.
        input().getText().delete(1, 3);
        awaitRows(0, "【a】", "『a』");
        awaitRows(1, "ａ", "ⓐ", "⒜");
        awaitRows(2, "✿a✿");
        // Exactly three rows on page 1 shows that no rows from the longer text remain after the
        // deletions.
        assertEquals(3, rows(1).size());
    }

    @Test
    public void pagesFollowTheInputAfterTheViewIsRecreated() throws Exception {
        open();
        awaitRows(1, "ｉ ｍｉｓｓ ｙｏｕ", "ⓘ ⓜⓘⓢⓢ ⓨⓞⓤ", "⒤ ⒨⒤⒮⒮ ⒴⒪⒰");
        // Detaching destroys the view; the pages stay in the child fragment manager.
        main.getSupportFragmentManager().beginTransaction().detach(word).commitNow();
        // Attaching builds a new view and a new input box, and the test checks that this box still
        // drives the pages kept in the child manager.
        main.getSupportFragmentManager().beginTransaction().attach(word).commitNow();
        // The retained page gets its new view asynchronously, so the wait has to come before its
        // rows are read.
        assertTrue(TestApp.await(() -> page(1).getView() != null));
        awaitRows(1, "ｉ ｍｉｓｓ ｙｏｕ", "ⓘ ⓜⓘⓢⓢ ⓨⓞⓤ", "⒤ ⒨⒤⒮⒮ ⒴⒪⒰");
        input().append("a");
        awaitRows(1, "ａ", "ⓐ", "⒜");
    }

    @Test
    public void rowTapCopiesAndTheButtonsPasteClearAndAdd() throws Exception {
        open();
        awaitRows(0, "【很高兴认识你】", "『很·高·兴·认·识·你』");
        RecyclerView list = page(0).requireView().findViewById(R.id.r1);
        // The list is laid out by hand so its row views exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Child 0 is the header.
        list.getChildAt(2).performClick();
        // The tap copies the row text, vibrates for 50 ms and shows the copy toast; all three
        // effects are checked.
        assertEquals("『很·高·兴·认·识·你』", ClipboardHelper.getText().toString());
        assertEquals(50, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(((TextView) ShadowToast.getLatestToast().getView()).getText().toString().contains("复制成功"));

        // kg pastes the clipboard into the input box and k9 clears it. Each stays visible while
        // the box's state calls for it: the clear button once there is text, and the paste button
        // again once the box is empty.
        View paste = word.requireView().findViewById(R.id.kg);
        View clear = word.requireView().findViewById(R.id.k9);
        paste.performClick();
        assertEquals("『很·高·兴·认·识·你』", input().getText().toString());
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Page 0 wraps whatever text is in the box, here the pasted row, in 【】.
        awaitRows(0, "【『很·高·兴·认·识·你』】");
        clear.performClick();
        assertEquals("", input().getText().toString());
        assertEquals(View.VISIBLE, paste.getVisibility());
        awaitRows(0, "【很高兴认识你】");

        // bs must start DataAddedActivity; getNextStartedActivity returns the intent Robolectric
        // recorded, not a running screen.
        word.requireView().findViewById(R.id.bs).performClick();
        assertEquals(DataAddedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyPageShowsItsEmptyViewAndLoadMoreRefetches() throws Exception {
        // Emptying the Chinese table after setUp has seen it filled leaves page 0 with no rows and
        // only its empty view.
        DbManager.getInstance().getDaoSession().getChineseJsonBeanDao().deleteAll();
        open();
        assertTrue(TestApp.await(() -> adapter(0).hasEmptyView()));
        assertTrue(rows(0).isEmpty());

        ((SmartRefreshLayout) page(0).requireView().findViewById(R.id.r3)).autoLoadMore();
        // Load more on r3 must fetch again and bring back the two sample rows, not just keep the
        // page empty.
        awaitRows(0, "【很高兴认识你】", "『很·高·兴·认·识·你』");
    }
}
