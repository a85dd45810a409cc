/*
 * Starts the payment dialog from a plain activity, rebuilds it from the intent that start
 * recorded, and checks its views and its button handling. With a callback the buttons report to it
 * and the dialog stays open; without one, a button finishes it.
 */
package com.evtatro.sdk.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.evtatro.sdk.payment.vo.PayDlgVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayDlgActivityTest {

    @Test
    public void showsTheDialogValuesAndCallsBack() {
        final List<String> calls = new ArrayList<>();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The neutral text is null, so the neutral button must be hidden.
        PayDlgActivity.start(from, new PayDlgVO(R.mipmap.ic_launcher, "开通成功", "会员已生效", "好的", "再看看", null, true),
                new IPayDlgCallback() {
                    public void sure() { calls.add("sure"); }
                    public void cancel() { calls.add("cancel"); }
                    public void neutral() { calls.add("neutral"); }
                });
        // Robolectric does not launch the started activity itself, so the test builds it from the
        // recorded intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        PayDlgActivity dlg = Robolectric.buildActivity(PayDlgActivity.class, intent).setup().get();
        assertEquals("开通成功", dlg.tvTitle.getText().toString());
        assertEquals("会员已生效", dlg.tvContent.getText().toString());
        assertEquals("好的", dlg.tvOK.getText().toString());
        assertEquals("再看看", dlg.tvCancel.getText().toString());
        assertEquals(View.GONE, dlg.tvNeutral.getVisibility());
        // Checks the logo by the resource id its drawable was made from.
        assertEquals(R.mipmap.ic_launcher, shadowOf(dlg.ivLogo.getDrawable()).getCreatedFromResId());
        dlg.tvOK.performClick();
        dlg.tvCancel.performClick();
        // The list order shows that each click reached the callback at once and in click order.
        assertEquals("[sure, cancel]", calls.toString());
        // With a callback set, clicking does not finish the dialog.
        assertFalse(dlg.isFinishing());
    }

    @Test
    public void withoutCallbackAButtonCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Uses the no-argument VO and the start overload that takes no callback.
        PayDlgActivity.start(from, new PayDlgVO());
        PayDlgActivity dlg = Robolectric.buildActivity(PayDlgActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        dlg.tvOK.performClick();
        // isFinishing shows that finish was called, even though the activity is not yet destroyed.
        assertTrue(dlg.isFinishing());
    }
}
