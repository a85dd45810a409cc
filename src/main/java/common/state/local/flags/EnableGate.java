/*
 * setVipEnabled leaves both arguments unused and only writes one info line to the log, so any
 * number of calls changes no state.
 */
package common.state.local.flags;

import android.content.Context;
import android.util.Log;

/**
 * The developer switch behind three long presses on the member item in About. Membership is
 * decided by the billing service alone: the switch unlocks nothing and stores nothing, so
 * {@code VipChecker.isDevVip} stays false.
 */
public class EnableGate {

    public static void setVipEnabled(Context context, boolean enabled) {
        Log.i("EnableGate", "developer VIP switch ignored: membership comes from billing only");
    }
}
