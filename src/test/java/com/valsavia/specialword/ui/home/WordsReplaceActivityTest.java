/*
 * Exercises the article rewrite screen against synonyms.db. The first test starts with no
 * database, taps the retry icon in fl to copy it from the assets, picks the common-synonyms chip
 * and checks that execute swaps 重要 for another word of its group. The second test seeds the
 * database plus a custom library and checks that a match overlapping an already replaced span is
 * left untouched.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.aiwenzhangshengchen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.SynonymManager;


/** 文章伪原创: library chips from the shipped synonyms database; execute swaps in other words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordsReplaceActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        // Removing synonyms.db before each test makes the first test start from the empty state
        // that shows the retry icon.
        RuntimeEnvironment.getApplication().deleteDatabase("synonyms.db");
    }

    @Test
    public void retryCopiesTheDatabaseAndExecuteReplacesTheWords() throws Exception {
        WordsReplaceActivity activity = HomeMenu.open(WordsReplaceActivity.class, "文章伪原创");
        // No synonyms yet: the retry icon copies the database from the assets.
        ((ViewGroup) activity.binding.fl.getChildAt(0)).getChildAt(1).performClick();
        // 书面语同义词, 常用同义词 (by order) and the custom entry
        assertTrue(HomeMenu.await(() -> activity.binding.flowlayout.getChildCount() == 3));
        // Chip index 1 must be the common-synonyms library, by the libraries' order.
        TextView common = activity.binding.flowlayout.getChildAt(1).findViewById(R.id.ub);
        assertEquals("常用同义词", common.getText().toString());
        activity.binding.flowlayout.getChildAt(1).performClick();

        activity.binding.etInput.setText("这很重要");
        activity.binding.tvExecute.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.etResult.length() > 0));
        // The replacement word is picked from the group, so either result passes. The assertion
        // message shows the actual text if neither matches.
        List<String> group = Arrays.asList("这很关键", "这很要紧");
        assertTrue(activity.binding.etResult.getText().toString(),
                group.contains(activity.binding.etResult.getText().toString()));
    }

    @Test
    public void wordsThatOverlapAWordAlreadyReplacedStay() throws Exception {
        // The second test copies the database directly instead of going through the retry icon.
        PinyinChecker.copySynonymsDatabase(null);
        // Custom library with order 5 and two comma-separated lines: 甲乙丙 maps to 戊 and 乙丙丁 maps to
        // 己. The two keys overlap on 乙丙.
        SynonymManager.getInstance().saveLibrary(null, "我的词库", 5, "甲乙丙,戊\n乙丙丁,己");
        WordsReplaceActivity activity = HomeMenu.open(WordsReplaceActivity.class, "文章伪原创");
        // Four chips: the two shipped libraries, the new one and the custom entry. Index 2 chooses
        // the new library.
        assertTrue(HomeMenu.await(() -> activity.binding.flowlayout.getChildCount() == 4));
        activity.binding.flowlayout.getChildAt(2).performClick();
        activity.binding.etInput.setText("甲乙丙丁");
        activity.binding.tvExecute.performClick();
        // The run is over once loadingDialog is back to null.
        assertTrue(HomeMenu.await(() -> activity.loadingDialog == null));
        // Trace: in 甲乙丙丁, 甲乙丙 at 0–2 becomes 戊. 乙丙丁 at 1–3 overlaps it and is skipped, so the
        // trailing 丁 stays, giving 戊丁.
        assertEquals("戊丁", activity.binding.etResult.getText().toString());
    }
}
