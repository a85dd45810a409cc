package app.cache.common.DaoManager.DaoManager;

import app.cache.common.device.ObjectResolver;
import app.json.common.JsonMapper;

import java.lang.reflect.Type;

public class DaoManager {

    /**
     * Converts any object to the target type by a round trip through JSON. Type keeps generic
     * arguments that a Class would lose.
     */
    public static <T> T parseObject(Object data, Type type) throws Exception {
        JsonMapper gson = new JsonMapper();
        String json = gson.toJson(data);
        return gson.fromJsonType(json, type);
    }

    public static <T> T getFromCache(String json, Class<T> type) {
        Object cachEntity = ObjectResolver.resolve(json);
        return parseSafe(cachEntity, type);
    }

    /**
     * Any failure, including bad JSON, becomes null, so callers must handle null.
     */
    public static <T> T parseSafe(Object data, Class<T> type) {
        try {
            return parse(data, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> T parse(Object data, Class<T> type) throws Exception {
        JsonMapper gson = new JsonMapper();
        String json = gson.toJson(data);
        return gson.fromJson(json, type);
    }

    public static <T> T getFromCacheType(String json, Type type) {
        Object cachEntity = ObjectResolver.resolve(json);
        return parseSafeType(cachEntity, type);
    }

    public static <T> T parseSafeType(Object data, Type type) {
        try {
            return parseObject(data, type);
        } catch (Exception ex) {
            return null;
        }
    }
}
