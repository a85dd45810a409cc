/*
 * One shared Gson serves every call, since Gson instances are thread-safe. The Type overload is
 * for generic targets such as lists.
 */
package app.common.ACache.Utils2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects with Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
