/*
 * Routes ad requests from activities to the ad object returned by CacheStore.getCurrentAd(), after
 * gating each request on an exclusion map, EnableGate, ActivityChecker and the Sws switch flags.
 * showAdByType picks a path by VType, and the static helpers forward to BaseAd's showHfLayout,
 * showCpSafely or showCpAd. BaseAd wraps the subclass hooks doShow and doShowInGroup in try
 * blocks. When a hook throws, BaseAd hands the same activity to its fallback ad, which repeats the
 * same checks.
 */
package com.normedex.vvv.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.OpenMtaSDK.R;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.vvv.utils.AdSwitchUtils.Sws;

import java.util.Map;
import java.util.Random;

import app.cache.device.DaoManager.CacheStore;
import app.cache.device.util.ActivityChecker;
import app.cache.device.util.EnableGate;
import app.cache.device.StringUtils;
import app.common.ACache.Utils2.Logger;

public class ZzAdUtils {

    public static final String TAG = ZzAdUtils.class.getSimpleName();

    /**
     * Keyed by activity class name; while it is null, no activity is excluded.
     */
    public static Map<String, Activity> activityMap;

    /**
     * Matches on the class's fully qualified name, so every instance of a listed class is
     * excluded, not one particular object.
     */
    public static boolean isActivityInMap(Activity activity) {
        if (activity == null) {
            return false;
        }
        Map<String, Activity> map = activityMap;
        return map != null && map.get(activity.getClass().getName()) != null;
    }


    public static void showInterstitial(Activity activity) {
        CacheStore.getCurrentAd().showCpSafely(activity);
    }


    private static final int FREQ_CONTROL = 180;

    /**
     * Creates a new Random per call; a j of 0 or less never hits, and a j of 999 or more always
     * hits.
     */
    public static boolean randomHit(int j) {
        // The bound is 180*5+99 = 999, so nextInt yields 0 to 998; with j = 180, the 180 values
        // 0..179 hit, about 18 percent.
        return new Random().nextInt(FREQ_CONTROL * 5 + 99) < j;
    }

    /**
     * 开屏之外: 约18%频率, Mtas.enabled 时总是允许
     */
    public static boolean isTabAllowed() {
        return randomHit(FREQ_CONTROL) || Mtas.enabled;
    }

    public static int queryCpStatus(Activity activity) {
        return CacheStore.getCurrentAd().showCpAd(activity);
    }


    public static void showHf(final Activity activity) {
        CacheStore.getCurrentAd().showHfLayout(activity);
    }

    /**
     * 按类型展示广告; out/mix 时返回插屏结果, 其余返回 -1
     */
    public static int showAdByType(Activity activity, VType type) {
        // Activities listed in activityMap get no ad of any type.
        if (isActivityInMap(activity)) {
            return -1;
        }
        if (!EnableGate.isEnabled()) {
            return -1;
        }
        int result = -1;
        if (EnableGate.isDisabled()) {
            return result;
        }
        if (type == VType.hf) {
            showHf(activity);
        } else if (type == VType.cp) {
            if (Sws.Cp.flag) {
                showInterstitial(activity);
            }
        } else if (type == VType.boot_tab) {
            // Shows on a boot page when the Boot switch is on. It also shows on any page that is
            // neither splash nor tab when the Tab switch and isTabAllowed both pass.
            if ((BaseUtils.isBootPage(activity) && Sws.Boot.flag) || (!BaseUtils.isSplash(activity) && !BaseUtils.isTabPage(activity) && Sws.Tab.flag && isTabAllowed())) {
                showInterstitial(activity);
            }
        } else if (type == VType.boot) {
            if (BaseUtils.isBootPage(activity) && Sws.Boot.flag) {
                showInterstitial(activity);
            }
        } else if (type == VType.tab) {
            if (Sws.Tab.flag && isTabAllowed()) {
                showInterstitial(activity);
            }
        } else if (type == VType.out) {
            // Only out and mix set result; every other type returns -1.
            if (Sws.Out.flag)
                result = queryCpStatus(activity);
        } else if (type == VType.mix) {
            if (Sws.Mix.flag) {
                showHf(activity);
                showInterstitial(activity);
                // The interstitial path runs twice here: once through showCpSafely, whose outcome
                // is dropped, then through showCpAd, whose int becomes the return value.
                result = queryCpStatus(activity);
            }
        } else if (type == VType.other) {
            if (Sws.Other.flag) {
                showInterstitial(activity);
            }
        }
        return result;
    }

    public enum VType {
        hf, cp, boot_tab, boot, tab, out, mix, other
    }

    public static String getTag() {
        return TAG;
    }


    public abstract static class BaseAd {

        /**
         * Passed to every hook call; if it is null or empty, the safe wrappers return without
         * showing anything.
         */
        public String adPosition;
        /**
         * Used when this ad throws; it is asked to redo the same kind of request and may have its
         * own fallback.
         */
        public BaseAd fallback;

        public abstract void doShow(Activity activity, final String adPosition) throws Exception;

        public abstract void doShowInGroup(Activity activity, ViewGroup viewGroup, final String adPosition) throws Exception;

        public void showHfLayout(final Activity activity) {
            if (activity == null) {
                return;
            }
            // Tries llMainV, then llSubVV, then llMain; if none of them is found, nothing happens.
            LinearLayout bottomLayout = activity.findViewById(R.id.llMainV);
            if (bottomLayout == null)
                bottomLayout = activity.findViewById(R.id.llSubVV);
            if (bottomLayout == null)
                bottomLayout = activity.findViewById(R.id.llMain);
            if (bottomLayout != null) {
                // Cleared before the gate check, so any previous banner is removed even when the
                // container is then hidden.
                bottomLayout.removeAllViews();
                if (EnableGate.isDisabled() || !ActivityChecker.isAllowed(activity) || !Sws.Hf.flag) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                    safeShowInGroup(activity, bottomLayout, adPosition);
                }
            }
        }

        public final void safeShowInGroup(Activity context, ViewGroup viewGroup, String adPos) {
            if (context == null || viewGroup == null || TextUtils.isEmpty(adPos)) {
                return;
            }
            try {
                doShowInGroup(context, viewGroup, adPos);
            } catch (Exception e) {
                // The exception is swallowed; the fallback rebuilds the banner through its own
                // showHfLayout, which looks up the container again and reapplies the gates.
                if (fallback != null) {
                    fallback.showHfLayout(context);
                }
            }
        }

        @Override
        public String toString() {
            // Kept as the result if building the name throws.
            String str = "AbVVV.toString";
            Exception exception;
            try {
                str = StringUtils.getSimpleClassName(this) + "/" + StringUtils.getSimpleClassName(fallback);
                // Adds the direct superclass name, which is BaseAd for direct subclasses such as
                // DefaultAd.
                str = str + "#" + getClass().getSuperclass().getSimpleName();
            } catch (Exception e) {
                exception = e;
                Logger.error(TAG, StringUtils.exceptionToString(exception));
                exception.printStackTrace();
            }
            return str;
        }


        public int showCpAd(Activity activity) {
            if (activity == null) {
                return -1;
            }
            int result = -1;
            if (EnableGate.isDisabled() || !ActivityChecker.isAllowed(activity) || !Sws.Cp.flag) {
                return result;
            } else {
                // With ECp on, the int from load is returned; otherwise the ad is only shown and
                // -1 is returned.
                if (Sws.ECp.flag) {
                    result = safeLoad(activity, adPosition);
                } else {
                    safeShow(activity, adPosition);
                }
            }
            return result;
        }

        public final int safeLoad(Activity context, String adPos) {
            if (context == null || TextUtils.isEmpty(adPos)) {
                return -1;
            }
            int result = -1;
            try {
                result = load(context, adPos);
            } catch (Exception e) {
                if (fallback != null) {
                    // The fallback's result is discarded, so this path still returns -1.
                    fallback.showCpAd(context);
                }
            }
            return result;
        }

        /**
         * Shows the ad and reports -1; subclasses can override this to return a real status.
         */
        public int load(Activity activity, final String adPosition) throws Exception {
            doShow(activity, adPosition);
            return -1;
        }

        public final void safeShow(Activity context, String adPos) {
            if (context == null || TextUtils.isEmpty(adPos)) {
                return;
            }
            try {
                doShow(context, adPos);
            } catch (Exception e) {
                if (fallback != null) {
                    fallback.showCpSafely(context);
                }
            }
        }

        /**
         * Applies the same gates as showCpAd but always takes the show path, ignores ECp and
         * returns nothing.
         */
        public void showCpSafely(final Activity activity) {
            if (activity == null) {
                return;
            }
            if (EnableGate.isDisabled()) {
                return;
            }
            if (!ActivityChecker.isAllowed(activity)) {
                return;
            }
            if (!Sws.Cp.flag) {
                return;
            }
            safeShow(activity, adPosition);
        }
    }


    /**
     * Both hooks do nothing and never throw, so this ad shows nothing and never reaches a
     * fallback.
     */
    public static class DefaultAd extends BaseAd {

        @Override
        public void doShow(Activity activity, String adPosition) throws Exception {

        }

        @Override
        public void doShowInGroup(Activity activity, ViewGroup viewGroup, String adPosition) throws Exception {

        }
    }


}
