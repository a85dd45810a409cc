/*
 * Places an order through WeixinPayManager and watches the codes posted on PayBusUtils. A listener
 * collects every code. pay() gets placeholder order fields and the two keys from AdSwitchUtils.Vs.
 * The test then alternates real sleeps with main-looper idling until 1102 arrives or 200 rounds,
 * about ten seconds, pass. It expects exactly 2001 then 1102 and no VIP state afterwards.
 */
package pay.sdk.wechat.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.normedex.vvv.utils.AdSwitchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An order goes to the pay server on this machine, which answers unpaid: no WeChat pay starts. */
@RunWith(RobolectricTestRunner.class)
public class WeixinPayManagerTest {

    @Test
    public void unpaidOrderAnswerPostsNoOrder() throws Exception {
        final List<Integer> codes = new ArrayList<>();
        PayBusUtils.Listener listener = (code, msg) -> codes.add(code);
        PayBusUtils.register(listener);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            new WeixinPayManager("vip", "1", activity, null).pay("cid", "会员", "一年会员", "0.01", "365",
                    "", "", AdSwitchUtils.Vs.weixin_appid.value, AdSwitchUtils.Vs.weixinpay_sys_key.value);
            // The real sleep lets the request's background thread run, and idle() runs what it
            // posted to the main looper; the loop stops early once 1102 is seen.
            for (int i = 0; i < 200 && !codes.contains(1102); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Comparing the whole list checks both the order of the two codes and that no other
            // code was posted.
            assertEquals(Arrays.asList(2001, 1102), codes);
            assertFalse(OrderBeanV2.hasViP());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this listener on the
            // bus for later tests.
            PayBusUtils.unregister(listener);
        }
    }
}
