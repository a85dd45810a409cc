/*
 * Turns any object into a value of a requested class or generic Type by writing it to JSON with
 * Gson and parsing that JSON back. The cache readers look up an object in CacheStore, using the
 * string argument as the key, and pass it to the safe variants, which return null on any
 * exception.
 */
package app.cache.common.DaoManager.DaoManager;

import app.cache.device.store.CacheStore;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class DaoManager {

    /**
     * Taking a Type rather than a Class lets callers ask for parameterized targets.
     */
    public static <T> T parseObject(Object data, Type type) throws Exception {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return gson.fromJson(json, type);
    }

    public static <T> T getFromCache(String json, Class<T> type) {
        Object cached = CacheStore.getCachedObject(json);
        return parseSafe(cached, type);
    }

    public static <T> T parseSafe(Object data, Class<T> type) {
        try {
            return parse(data, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> T parse(Object data, Class<T> type) throws Exception {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return gson.fromJson(json, type);
    }

    public static <T> T getFromCacheType(String json, Type type) {
        Object cached = CacheStore.getCachedObject(json);
        return parseSafeType(cached, type);
    }

    public static <T> T parseSafeType(Object data, Type type) {
        try {
            return parseObject(data, type);
        } catch (Exception ex) {
            return null;
        }
    }
}
