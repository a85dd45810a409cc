// Stand-in for the ad SDK's online switches and values (com.normedex.vvv.utils.AdSwitchUtils).
// Ad services are not rebuilt: every ad switch is off and every ad network is blocked, so no ad
// shows. The values the code reads (customer-service ids, WeChat app id, dates) come from the
// string resources in res/values/sdk.xml.
package com.normedex.vvv.utils;

import com.ai.aiwenzhangshengchen.R;
import com.normedex.crash.utils.CrashApp;

public class AdSwitchUtils {

    /** On/off switches. Only C6 (the member item in About) is on; the ad switches are off. */
    public enum Sws {
        Kp(false), Boot(false), Tab(false), Cp(false), ECp(false), Hf(false), Mix(false),
        Out(false), Other(false), cj_mac(false), cj_imei(false), C6(true);

        public final boolean flag;

        Sws(boolean flag) {
            this.flag = flag;
        }
    }

    /** Online values, read from the string resources. */
    public enum Vs {
        gap_days(R.string.sdk_gap_days), release_date(R.string.sdk_release_date),
        kf_qq(R.string.sdk_kf_qq), kf_wx(R.string.sdk_kf_wx),
        weixin_appid(R.string.sdk_weixin_appid), weixinpay_sys_key(R.string.sdk_weixinpay_sys_key);

        public final String value;

        Vs(int resId) {
            this.value = CrashApp.application == null ? "" : CrashApp.application.getString(resId);
        }

        public static String getValueByVs(Vs vs) {
            return vs == null ? null : vs.value;
        }
    }

    /** Ad networks: none is configured or enabled. */
    public enum Ads {
        First, Second;

        public final String pn = "com.android.vy." + name();
        public final boolean flag = false;
        public final String appID = "";

        public static String[] getPN(String prefix) {
            Ads[] values = values();
            String[] pns = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                pns[i] = prefix + "." + values[i].name();
            }
            return pns;
        }

        public static Ads getAds(String pn) {
            for (Ads ads : values()) {
                if (ads.pn.equals(pn)) {
                    return ads;
                }
            }
            return null;
        }
    }

    public static boolean isBlocked(String pn) {
        return true;
    }
}
