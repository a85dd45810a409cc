/*
 * Feeds WeiXinPayResultActivity's onResp three PayResp codes and records every event posted on the
 * pay bus as a "code:msg" string in one shared list. The listener is registered before the
 * activity is built and removed in finally, so no listener is left behind for later tests. Each
 * answer call waits for its own final event before the next response is sent. Because of that
 * wait, the list's order matches the order of the responses.
 */
package com.talvedex.sdk.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** WeChat's pay result: success is checked with the pay server (which answers unpaid), failure and cancel are posted. */
@RunWith(RobolectricTestRunner.class)
public class WeiXinPayResultActivityTest {

    private final List<String> events = new ArrayList<>();

    /**
     * The errStr is "err" plus the code, so -1 gives "err-1", which is the text the failure and
     * cancel events carry. The loop pumps the main looper every 50 ms for at most 200 rounds,
     * about ten seconds, until last appears. On timeout it returns quietly, and the final list
     * assertion then fails.
     */
    private void answer(WeiXinPayResultActivity activity, int errCode, String last) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = "err" + errCode;
        activity.onResp(resp);
        for (int i = 0; i < 200 && !events.contains(last); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successIsVerifiedFailureAndCancelArePosted() throws Exception {
        PayBusUtils.Listener listener = (code, msg) -> events.add(code + ":" + msg);
        PayBusUtils.register(listener);
        try {
            WeiXinPayResultActivity activity = Robolectric.buildActivity(WeiXinPayResultActivity.class).setup().get();
            // The callback class name must resolve through the manifest to an alias whose target
            // activity is WeiXinPayResultActivity.
            Intent callback = new Intent().setClassName(activity, activity.getPackageName() + ".wxapi.WXPayEntryActivity");
            assertEquals(WeiXinPayResultActivity.class.getName(),
                    activity.getPackageManager().resolveActivity(callback, 0).activityInfo.targetActivity);
            answer(activity, 0, "1402:unpaid");
            answer(activity, -1, "1402:err-1");
            answer(activity, -2, "1403:err-2");
            // The 2001 event comes only from the success response and is posted before its
            // verification result. Success and the -1 failure both end in 1402, while -2 gives
            // 1403.
            assertEquals("[2001:开始同步验签..., 1402:unpaid, 1402:err-1, 1403:err-2]", events.toString());
            assertFalse(OrderBeanV2.hasViP());
        } finally {
            PayBusUtils.unregister(listener);
        }
    }
}
