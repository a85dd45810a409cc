/*
 * Checks emoji translation twice: once through the menu screen, and once directly through
 * EmojiTranslator with two extra keys added. setUp waits until the translation table has loaded,
 * since both tests read it. The second test pins down the matching rule: at each position the
 * longest key wins, and a key that overlaps an earlier match is not replaced.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valsavia.specialword.bean.EmojiTranslateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.synonym.article.EmojiTranslator;
import app.data.synonym.article.db.DbManager;

/** 表情翻译: the input is translated by the table the content server gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTranslateActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        HomeMenu.await(() -> EmojiTranslator.getInstance().hasTranslations());
    }

    @Test
    public void translatesTheInputFromTheMenu() throws Exception {
        FaceTranslateActivity activity = HomeMenu.open(FaceTranslateActivity.class, "表情翻译");
        activity.binding.et.setText("今天很开心，猫在吃饭");
        activity.binding.tvExport.performClick();
        assertTrue(HomeMenu.await(() -> activity.binding.tvResult.length() > 0));
        assertEquals("今天很😄，🐱在🍚", activity.binding.tvResult.getText().toString());
    }

    @Test
    public void longestKeyWinsAndOverlapsAreLeft() {
        EmojiTranslateBean open = new EmojiTranslateBean();
        open.setCharKey("开");
        open.setCharValue("🔓");
        EmojiTranslateBean heart = new EmojiTranslateBean();
        heart.setCharKey("心花");
        heart.setCharValue("🌸");
        // Adds 开 and 心花 beside the table's 开心, so three keys compete over the same text. The final
        // 开 at index 3 has no longer key and becomes 🔓.
        DbManager.getInstance().getDaoSession().getEmojiTranslateBeanDao().insertInTx(open, heart);
        // 开心 [0,2) beats 开 [0,1); 心花 [1,3) overlaps it and is left.
        assertEquals("😄花🔓", EmojiTranslator.getInstance().translate("开心花开"));
    }
}
