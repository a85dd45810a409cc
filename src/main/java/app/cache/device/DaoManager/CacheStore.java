/*
 * Chooses a cached ad object for each ad type in AdSwitchUtils.Ads. When adMap is null or empty,
 * initMap fills it from the store in app.cache.device.store, skipping blocked package names. getAd
 * and getCurrentAd read from adMap, copy the type's appID into adPosition and, when rebinding,
 * attach a fallback ad from another type. currentAd keeps the first usable choice until it is null
 * or a DefaultAd.
 */
package app.cache.device.DaoManager;

import com.normedex.vvv.utils.AdSwitchUtils;
import com.normedex.vvv.utils.ZzAdUtils;

import java.util.HashMap;
import java.util.Map;

import app.cache.device.StringUtils;
import app.common.ACache.Utils2.Logger;

public class CacheStore {


    public static final String TAG = "\u94a3\u941c\u882a\u7046\u62d1\u7e5a\u968d\u810c";
    public static Map<String, ZzAdUtils.BaseAd> adMap;

    /**
     * These package names are the keys initMap looks up; the array is computed once, when the
     * class loads.
     */
    public static String[] pns = AdSwitchUtils.Ads.getPN("com.android.vy");

    public static ZzAdUtils.BaseAd currentAd = null;


    /**
     * With fewer than two cached ads the result is a DefaultAd; when the scan finds nothing or
     * throws, the result is null. For example, with five types and a starting ordinal of 3, i runs
     * from 4 to 7 and visits ordinals 4, 0, 1 and 2.
     */
    public static ZzAdUtils.BaseAd getNextAvailableAd(AdSwitchUtils.Ads ads) {
        if (adMap == null || adMap.size() < 2)
            return new ZzAdUtils.DefaultAd();

        try {
            ZzAdUtils.BaseAd value;
            AdSwitchUtils.Ads[] values = AdSwitchUtils.Ads.values();
            int index = ads.ordinal();
            int size = values.length;

            // walk the other ad types after this one, wrapping around
            for (int i = index + 1; i < index + size; i++) {
                AdSwitchUtils.Ads nextAd = values[i % size];
                if (!AdSwitchUtils.isBlocked(nextAd.pn) && nextAd.flag) {
                    value = getCachedAd(nextAd);
                    // getCachedAd answers a DefaultAd when this type has no cached ad: look further
                    if (value != null && !(value instanceof ZzAdUtils.DefaultAd))
                        return value;
                }
            }
        } catch (Exception ex) {
            Logger.error(TAG, StringUtils.exceptionToString(ex));
            ex.printStackTrace();
        }
        return null;
    }

    public static ZzAdUtils.BaseAd getCachedAd(AdSwitchUtils.Ads ads) {
        return getAd(ads, false);
    }

    public static ZzAdUtils.BaseAd chainAd(ZzAdUtils.BaseAd target, AdSwitchUtils.Ads ads) {
        applyAd(target, ads, true);
        return target;
    }

    public static ZzAdUtils.BaseAd getCurrentAd() {
        // The first type in enum order whose flag is set and which has a cached ad is chosen and
        // rebound with a fallback. Blocked types cannot be chosen because initMap left them out of
        // the map.
        if (currentAd == null || (currentAd instanceof ZzAdUtils.DefaultAd)) {
            initMap();
            ZzAdUtils.BaseAd ad = null;
            for (AdSwitchUtils.Ads a : AdSwitchUtils.Ads.values()) {
                try {
                    ad = adMap.get(a.pn);
                    if (a.flag && ad != null) {
                        chainAd(ad, a);
                        currentAd = ad;
                        break;
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, StringUtils.exceptionToString(ex));
                    ex.printStackTrace();
                }
            }
            return currentAd == null ? new ZzAdUtils.DefaultAd() : currentAd;
        }
        return currentAd;
    }

    public static ZzAdUtils.BaseAd getAd(AdSwitchUtils.Ads ads, boolean rebind) {
        initMap();
        ZzAdUtils.BaseAd ad = null;
        try {
            ad = adMap.get(ads.pn);
            applyAd(ad, ads, rebind);
        } catch (Exception ex) {
            Logger.error(TAG, StringUtils.exceptionToString(ex));
            ex.printStackTrace();
        }

        // Never returns null: a missing entry yields a DefaultAd. If applyAd throws, the looked-up
        // ad is still returned.
        return ad == null ? new ZzAdUtils.DefaultAd() : ad;
    }

    public static void initMap() {
        if (adMap == null || adMap.isEmpty()) {
            adMap = new HashMap<>();
            for (String pn : pns) {
                if (!AdSwitchUtils.isBlocked(pn)) {
                    Object o = app.cache.device.store.CacheStore.get(pn);
                    if (o != null && o instanceof ZzAdUtils.BaseAd)
                        adMap.put(pn, (ZzAdUtils.BaseAd) o);
                }
            }
        }
    }

    public static ZzAdUtils.BaseAd applyAd(ZzAdUtils.BaseAd adModel, AdSwitchUtils.Ads adType, boolean rebind) {
        if (adModel != null) {
            if (StringUtils.isEmpty(adType.appID)) {
                // no app id configured: take it from the ad type matching the model's superclass
                try {
                    // If no ad type matches the superclass name, adPosition keeps its previous
                    // value.
                    AdSwitchUtils.Ads ads = AdSwitchUtils.Ads.getAds(adModel.getClass().getSuperclass().getName());
                    if (ads != null) {
                        adModel.adPosition = ads.appID;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else
                adModel.adPosition = adType.appID;
            if (rebind) {
                // getNextAvailableAd reads other ads through getCachedAd with rebind false, so
                // building a fallback does not recurse further.
                adModel.fallback = getNextAvailableAd(adType);
            }
        }
        return adModel;
    }
}
