/*
 * Stores values and device identifiers in three disk-backed caches: one obtained from the
 * application context, one under "AppFileACache" in the app's files directory, and one in a
 * hidden, package-hashed directory on storage that falls back to the files-dir cache when storage
 * can't be used. String settings are written to both the files-dir and storage caches. Reads
 * prefer the storage copy and refill it from the files-dir copy when it is empty. getImei, getCid
 * and resolveCombinedId compute an identifier once, persist it and read it back on later calls,
 * and getDeviceInfo joins these identifiers into one semicolon-separated record. Every method
 * catches its own exceptions and logs them through Logger, so callers get null, an empty string or
 * a fresh value rather than an exception.
 */
package app.cache.device.store;

import android.annotation.SuppressLint;
import android.content.Context;

import com.normedex.vvv.utils.AdSwitchUtils;
import com.valsavia.mta.util.XMBSign;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import app.cache.device.EnableGate;
import app.cache.device.StoragePathUtils;
import app.cache.device.StringUtils;
import app.common.ACache.Utils2.AppContext;
import app.common.util.device.CacheFacade;
import app.common.util.device.DeviceProfile;
import app.common.ACache.Utils2.FileHelper;
import app.common.util.device.ImeiProvider;
import app.common.ACache.Utils2.Logger;
import app.storage.cache.disk.ObjectCache;
import app.common.util.device.Md5Util;

@SuppressLint({"MissingPermission"})
public class CacheStore {
    public static final String TAG = "\u94a3\u941c\u882a\u7046\u62d1\u7e5a\u968d\u810c";

    // Null values are dropped silently. Only the context cache is written, so readString and
    // getCachedObject, which read the other two caches, never see this entry.
    public static void put(String key, Serializable value) {
        if (value == null) {
            return;
        }
        try {
            contextCache().put(key, value);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    public static Object get(String key) {
        try {
            return contextCache().getAsObject(key);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            return null;
        }
    }

    public static void putSeriesId(String value) {
        saveSetting("CombinedID_Series", value);
    }

    // Returns the MAC only when the cj_mac switch is on, MAC permissions are granted and
    // EnableGate.isAgreed holds. Any other case, including a thrown exception, yields the empty
    // string.
    public static String getMac() {
        try {
            if (AdSwitchUtils.Sws.cj_mac.flag
                    && EnableGate.hasMacPermissions(AppContext.getContext())
                    && EnableGate.isAgreed()) {
                return CacheFacade.getMacAddress();
            }
        } catch (Exception e) {
        }
        return "";
    }

    // Clears all three caches, including the stored CombinedID and IMEI, so the next getCid or
    // getImei call computes fresh values. When storage is unusable, externalCache returns the
    // files-dir cache and that cache is simply cleared twice.
    public static void init() {
        try {
            contextCache().clear();
            externalCache().clear();
            fileCache().clear();
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    public static String getImeiFromCache() {
        // Starts from a random UUID, so nothing in this method returns null. The device IMEI
        // replaces it only when the cj_imei switch, phone permissions and agreement all hold.
        String imeiValue = UUID.randomUUID().toString();
        try {
            if (AdSwitchUtils.Sws.cj_imei.flag
                    && EnableGate.hasPhonePermissions(AppContext.getContext())
                    && EnableGate.isAgreed()) {
                imeiValue = ImeiProvider.getImeiValue();
            }
        } catch (Exception e) {
            imeiValue = UUID.randomUUID().toString();
        }
        return imeiValue;
    }

    // Writes to the files-dir and storage caches, which are the pair that getCachedObject reads
    // back.
    public static void putAll(String key, Serializable value) {
        if (value == null) {
            return;
        }
        try {
            fileCache().put(key, value);
            externalCache().put(key, value);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    public static String getDeviceInfo() {
        String str = null;
        try {
            // The record reads prefix_value;mac;V:..;IMEI:..;MAC:..;CID:..;UID:..;QD:..;K:..; and
            // is built step by step. If a later step throws, the partial string is returned; if
            // this first step throws, null is returned.
            str = DeviceProfile.getCombinedIdPrefix() + "_" + DeviceProfile.getCachedValue() + ";" + DeviceProfile.getMacValue() + ";";
            str = str + "V:" + (OrderBeanV2.hasViP() ? "1" : "0") + ";";
            // getImei and getCid persist identifiers as a side effect, so the first call to
            // getDeviceInfo creates them.
            str = str + "IMEI:" + getImei() + ";";
            str = str + "MAC:" + getMac() + ";";
            str = str + "CID:" + getCid() + ";";
            String value = XMBSign.Cjs.user_id.name();
            // UID is looked up from the files-dir cache only, using the enum constant's name as
            // the key. String concatenation turns an absent value into the text "null".
            str = str + "UID:" + getObject(value) + ";";
            // QD carries the UMENG_CHANNEL manifest metadata value.
            value = EnableGate.getMetaData(AppContext.getContext(), "UMENG_CHANNEL");
            str = str + "QD:" + value + ";";
            str = str + "K:2209161;";
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return str;
    }

    // saveTime is passed unchanged to ObjectCache.put, which defines its unit. This overload
    // writes only to the files-dir cache.
    public static void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            return;
        }
        try {
            fileCache().put(key, value, saveTime);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    // Reads only the files-dir cache, the counterpart of putFile and put with saveTime.
    public static Object getObjectFromFile(String key) {
        try {
            return fileCache().getAsObject(key);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            return null;
        }
    }

    // The directory is resolved on every call, so each caller addresses the same "AppFileACache"
    // folder inside getFilesDir.
    public static ObjectCache fileCache() {
        return ObjectCache.get(new File(AppContext.getContext().getFilesDir(), "AppFileACache"));
    }

    /**
     * 获取 IMEI
     * <p>
     * 该方法尝试两种方式来获取 IMEI：
     * 1. 先尝试从存储中读取已有的 IMEI
     * 2. 若存储中没有，则在开关允许时读取设备 IMEI
     * <p>
     * 若获取失败，则生成一个随机的 UUID 作为 IMEI
     *
     * @return 返回获取到的 IMEI，如果获取失败则返回随机生成的 UUID
     */
    public static String getImei() {
        // 获取存储中的 IMEI
        String imei = readString(XMBSign.Cjs.xmb_imei.name());
        // 如果从存储中未能获取到 IMEI，尝试读取设备 IMEI
        try {
            // Lookup order is the stored IMEI, then getImeiFromCache, then a fresh UUID. Because
            // getImeiFromCache already falls back to a UUID, the inner branch runs only when
            // ImeiProvider returns an empty value; its UUID is also kept under xmb_uuid.
            if (StringUtils.isEmpty(imei)) {
                imei = getImeiFromCache();
                if (StringUtils.isEmpty(imei)) {
                    imei = UUID.randomUUID().toString();
                    saveSetting(XMBSign.Cjs.xmb_uuid.name(), imei);
                }
            }
        } catch (Exception e) {
            // 如果发生异常，生成随机 UUID 作为 IMEI
            imei = UUID.randomUUID().toString();
        }
        // 保存获取到的 IMEI 到存储中
        saveSetting(XMBSign.Cjs.xmb_imei.name(), imei);
        // The value is saved before every return, so the first result sticks. For example, a first
        // call with no stored IMEI and no permission yields random UUID U and saves it, and every
        // later call reads U back through readString.
        return imei;
    }


    // Prefers the storage cache and copies a files-dir value into it when only the files-dir cache
    // holds the key. When externalCache has fallen back, both reads hit the same directory.
    public static Object getCachedObject(String key) {
        try {
            Object contextValue = externalCache().getAsObject(key);
            Object fileValue = fileCache().getAsObject(key);
            if (contextValue == null && fileValue != null) {
                externalCache().put(key, (Serializable) fileValue);
            }
            return contextValue == null ? fileValue : contextValue;
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 清除指定键的缓存
     *
     * @param key 缓存键名
     */
    public static void removeCache(String key) {
        // A null or empty key is ignored. Otherwise the key is removed from all three caches,
        // which is the only way to clear values that saveSetting wrote.
        try {
            if (StringUtils.isNotEmpty(key)) {
                contextCache().remove(key);
                externalCache().remove(key);
                fileCache().remove(key);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    // Same as put with saveTime, but it writes to the context cache instead of the files-dir
    // cache.
    public static void putWithTime(String key, Serializable value, int saveTime) {
        if (value == null) {
            return;
        }
        try {
            contextCache().put(key, value, saveTime);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    // Example: with no stored CombinedID, this hashes imei+object+path with Md5Util. The raw
    // input, wrapped in "xcode"/"xbz" with a millisecond timestamp, goes under CombinedID_Series,
    // and the hash goes under CombinedID, so later calls return that stored hash.
    public static String getCid() {
        String result = getCombinedId();
        try {
            if (StringUtils.isEmpty(result)) {
                // Changing the order or the set of parts changes the hash only for devices without
                // a stored CombinedID; existing ids are kept as they are.
                String rs = getImei() + CacheFacade.getObjectValue() + CacheFacade.getPathValue();
                result = Md5Util.encode(rs);
                putSeriesId("xcode" + rs + "xbz" + System.currentTimeMillis());
                saveCombinedId(result);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return result;
    }

    // Reads a string from the files-dir cache only, which is where the UID in getDeviceInfo comes
    // from.
    public static String getObject(String key) {
        try {
            return fileCache().getAsString(key);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return null;
    }

    // Works like getCid, but packageName selects the hash input: "BSQ" adds the MAC and the tag
    // value, "VEdit" adds the tag value, and any other name matches getCid. Once a CombinedID is
    // stored, packageName has no effect.
    public static String resolveCombinedId(String packageName) {
        String result = getCombinedId();
        try {
            if (StringUtils.isEmpty(result)) {
                String rs = getImei() + CacheFacade.getObjectValue() + CacheFacade.getPathValue();
                if ("BSQ".equals(packageName)) {
                    rs = getImei() + getMac() + CacheFacade.getObjectValue() + CacheFacade.getPathValue() + CacheFacade.getTagValue();
                } else if ("VEdit".equals(packageName)) {
                    rs = getImei() + CacheFacade.getObjectValue() + CacheFacade.getPathValue() + CacheFacade.getTagValue();
                }
                result = Md5Util.encode(rs);
                putSeriesId("xcode" + rs + "xbz" + System.currentTimeMillis());
                saveCombinedId(result);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return result;
    }

    public static void saveCombinedId(String combinedValue) {
        saveSetting("CombinedID", combinedValue);
    }

    // Null or empty strings are not stored. Only the context cache is written, and
    // readStringFromContext reads it back.
    public static void putString(String key, String value) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                contextCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    public static String readString(String key) {
        try {
            // Both caches are read on every call, even when the storage copy is present.
            String contextValue = externalCache().getAsString(key);
            String fileValue = fileCache().getAsString(key);
            // 外部缓存缺失时用内部文件缓存的值回填
            if (StringUtils.isEmpty(contextValue) && StringUtils.isNotEmpty(fileValue)) {
                externalCache().put(key, fileValue);
            }
            return StringUtils.defaultIfEmpty(contextValue, fileValue);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return null;
    }

    // Empty values are skipped, so a setting can't be cleared through this method; removeCache
    // does that instead.
    public static void saveSetting(String key, String value) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                fileCache().put(key, value);
                externalCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    // Returns the storage cache only when EnableGate.canUseCache allows it. Otherwise, or on any
    // Exception or Error, including the NullPointerException that new File(null) throws when
    // getCachePath returns null, it returns the files-dir cache.
    public static ObjectCache externalCache() {
        try {
            Context context = AppContext.getContext();
            if (EnableGate.canUseCache(context)) {
                return ObjectCache.get(new File(getCachePath()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, StringUtils.exceptionToString(e));
        } catch (Error err) {
            err.printStackTrace();
            Logger.e(TAG, err.toString());
        }
        return fileCache();
    }

    // Same null rule as put, but it writes to the files-dir cache only.
    public static void putFile(String key, Serializable value) {
        if (value == null) {
            return;
        }
        try {
            fileCache().put(key, value);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }

    // Which directory this uses is decided by ObjectCache.get(Context).
    public static ObjectCache contextCache() {
        Context context = AppContext.getContext();
        return ObjectCache.get(context);
    }

    // Reads through readString, so the storage copy wins and the files-dir copy refills it.
    public static String getCombinedId() {
        return readString("CombinedID");
    }

    public static String readStringFromContext(String key) {
        try {
            return contextCache().getAsString(key);
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return null;
    }

    // The path is the storage root, then a separator, then "." plus the MD5 of the package name,
    // or of "cache_path_xvx" when there is no context. If the root is null or empty, it is
    // returned unchanged and no directory is created.
    public static String getCachePath() {
        String cachePath = null;
        try {
            cachePath = StoragePathUtils.getStoragePath();
            if (StringUtils.isNotEmpty(cachePath)) {
                String packageName = "cache_path_xvx";
                Context context = AppContext.getContext();
                if (context != null) {
                    packageName = context.getPackageName();
                }
                // If createDir throws after this assignment, the full path is still returned.
                cachePath = cachePath + File.separator + "." + Md5Util.encode(packageName);
                FileHelper.createDir(cachePath);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
        return cachePath;
    }

    // Null or empty strings are skipped. Only the files-dir cache is written, so getObject can
    // read the value but the context cache never sees it.
    public static void putStringFile(String key, String value) {
        try {
            if (StringUtils.isNotEmpty(value)) {
                fileCache().put(key, value);
            }
        } catch (Exception e) {
            Logger.e(TAG, StringUtils.exceptionToString(e));
            e.printStackTrace();
        }
    }
}
