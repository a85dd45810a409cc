/*
 * Opens 文章生成器 from the home menu and checks both sides of the paid check. HomeMenu.reset clears
 * the app state before each test, and tearDown turns the paid flag off again so a paid test does
 * not leave it set for the next one. Unpaid, generating with a topic starts the payment screen.
 * Paid, accepting the guide dialog fills in the sample topic, starts nothing, and the result box
 * ends up empty.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.evtatro.sdk.payment.PayStandInActivity;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** 文章生成器: unpaid, generating opens the buy screen; paid, the empty generator clears the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleGenerateActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
    }

    @After
    public void tearDown() {
        OrderBeanV2.setPaidForTest(false);
    }

    @Test
    public void unpaidGenerateOpensTheBuyScreen() {
        ArticleGenerateActivity activity = HomeMenu.open(ArticleGenerateActivity.class, "文章生成器");
        // A topic is set before the tap so the input is not empty.
        activity.binding.et.setText("春天");
        activity.binding.tvGenerate.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayStandInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paidGuideTakesTheSampleTopicAndTheEmptyArticleLeavesTheResultEmpty() throws Exception {
        OrderBeanV2.setPaidForTest(true);
        ArticleGenerateActivity activity = HomeMenu.open(ArticleGenerateActivity.class, "文章生成器");
        // Old text goes into the result box so the check can see it cleared.
        activity.binding.etResult.setText("旧文章");
        activity.binding.clHint.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeMenu.idle();
        assertEquals("如何剥鸡蛋", activity.binding.et.getText().toString());
        // Paid, no screen is started, not even the payment screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The hidden asset is read through the codec, which gives nothing here.
        assertTrue(HomeMenu.await(() -> activity.binding.etResult.length() == 0));
    }
}
