/*
 * Tests the sensitive-word screen once WordRepository reports its words are loaded.
 * openWithFirstGroup opens the screen, waits for three group chips, ticks the first and types a
 * sentence holding two of that group's words. Detect must highlight each hit with a background
 * span, report the count and list hits by position. Pinyin must replace each hit with its pinyin.
 * A second open checks that the group ticked for the check is restored.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.valsavia.specialword.entity.SensitiveEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.synonym.article.WordRepository;

/** 敏感词查询: groups from the content server as chips; detect highlights, pinyin masks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SensitiveCheckActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        // Both tests need the word groups, so the wait comes before any screen is opened.
        HomeMenu.await(() -> WordRepository.getInstance().hasSensitiveWords());
    }

    private static SensitiveCheckActivity openWithFirstGroup() throws Exception {
        SensitiveCheckActivity activity = HomeMenu.open(SensitiveCheckActivity.class, "敏感词查询");
        // Exactly three chips are expected before the first is tapped.
        assertTrue(HomeMenu.await(() -> activity.binding.flowlayout.getChildCount() == 3));
        // 广告用语: 最便宜, 全网第一, 绝对有效, 国家级
        activity.binding.flowlayout.getChildAt(0).performClick();
        // Positions: 全网第一 starts at index 2 and 最便宜 at index 7. Ordering by position therefore
        // lists 全网第一 first, although the group's own order puts 最便宜 first.
        activity.binding.etInput.setText("这是全网第一的最便宜货");
        return activity;
    }

    @Test
    public void detectHighlightsTheKeysAndListsThemInOrderOfPosition() throws Exception {
        SensitiveCheckActivity activity = openWithFirstGroup();
        activity.binding.tvDetect.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.etResult.length() > 0));

        Spanned result = activity.binding.etResult.getText();
        // One highlight span per hit, so two in all.
        assertEquals(2, result.getSpans(0, result.length(), BackgroundColorSpan.class).length);
        assertEquals("共查询到2个敏感词", activity.binding.tvWords.getText().toString());
        // Each entry carries the matched word and the groups it belongs to.
        SensitiveEntity first = (SensitiveEntity) activity.delegate.getData().get(0);
        assertEquals("全网第一", first.getWord());
        assertEquals("广告用语", first.getTypes().get(0));
        assertEquals("最便宜", ((SensitiveEntity) activity.delegate.getData().get(1)).getWord());

        // The chosen group was saved with the check and is ticked again on the next visit.
        SensitiveCheckActivity again = HomeMenu.open(SensitiveCheckActivity.class, "敏感词查询");
        // The new screen's words field is read only once it is non-null. Its first entry must
        // carry the group ticked on the earlier visit.
        assertTrue(HomeMenu.await(() -> again.words != null));
        assertEquals("广告用语", again.words.get(0).getType());
    }

    @Test
    public void pinyinReplacesTheKeysByTonelessCapitalisedPinyin() throws Exception {
        SensitiveCheckActivity activity = openWithFirstGroup();
        activity.binding.tvPinyin.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.etResult.length() > 0));
        // Each syllable is capitalised, toneless and joined without spaces: 全网第一 gives
        // QuanWangDiYi, 最便宜 gives ZuiBianYi. Other characters stay as typed.
        assertEquals("这是QuanWangDiYi的ZuiBianYi货", activity.binding.etResult.getText().toString());
    }
}
