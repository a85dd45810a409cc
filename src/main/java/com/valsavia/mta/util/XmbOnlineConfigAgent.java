/*
 * Derives the per-app-key cache keys for the online-config list, its map form and its last update
 * time. It also reads the stored list back from the device cache and flattens a list into a
 * key-to-value map.
 */
package com.valsavia.mta.util;

import com.valsavia.mta.vo.OnlineConfigBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.device.store.CacheStore;

/**
 * Cache keys and lookups of the online-config list that {@link XMBApi#updateOnlineConfig} stores.
 */
public class XmbOnlineConfigAgent {

    public static String getCacheKey(String appKey) {
        return "xmb_online_config_" + appKey;
    }

    public static String getCacheMapKey(String appKey) {
        return "xmb_online_config_map_" + appKey;
    }

    public static String getLastUpdateTimeKey(String appKey, String variant) {
        // Unlike the two keys above, this key has no fixed prefix; the variant comes first, e.g.
        // variant "a" with app key "k" gives "a_k".
        return variant + "_" + appKey;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<OnlineConfigBean> getCacheDatas(String cacheKey) {
        Object cached = CacheStore.get(cacheKey);
        // A missing entry or anything other than an ArrayList gives null, and the elements are not
        // checked, so the cast holds only if an OnlineConfigBean list was stored.
        return cached instanceof ArrayList ? (ArrayList<OnlineConfigBean>) cached : null;
    }

    /** config_key to config_value; later rows win. */
    public static HashMap<String, String> ary2Map(List<OnlineConfigBean> ary) {
        HashMap<String, String> map = new HashMap<>();
        if (ary != null) {
            for (OnlineConfigBean bean : ary) {
                // Rows with a null key are skipped, while null values are kept as mappings to
                // null.
                if (bean != null && bean.getConfig_key() != null) {
                    map.put(bean.getConfig_key(), bean.getConfig_value());
                }
            }
        }
        return map;
    }
}
