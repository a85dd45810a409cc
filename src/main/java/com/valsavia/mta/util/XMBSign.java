/*
 * Turns request parameters into one URL-ready string and turns server answers into ResultBean
 * objects or typed lists. buildUrlData sorts the map, serializes it to JSON, Base64-encodes the
 * JSON and URL-encodes the result. deSignByResult4Obj parses a successful body, and
 * deSignByResult4List builds on it to unwrap result_data into a list.
 */
package com.valsavia.mta.util;

import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request/answer encoding of the MTA and pay service. A request's parameters travel as one
 * value: the JSON object of the map, in URL-safe Base64 (the server decodes it the same way).
 * The answer is a plain JSON {@link ResultBean}.
 */
public class XMBSign {

    /** Parameter names shared with the server and the device cache. */
    public enum Cjs {
        app_key, size, user_id, xmb_imei, xmb_uuid
    }

    public static String buildUrlData(Map<String, String> map) {
        // Copying into a TreeMap sorts the keys, so the same parameters always yield the same JSON
        // and the same encoded string whatever the incoming map's order; a null key throws here.
        String json = XMBGson.getGson().toJson(new TreeMap<>(map));
        // URL_SAFE swaps + and / for - and _, NO_WRAP drops line breaks and NO_PADDING drops the
        // trailing =, so the text holds only letters, digits, - and _.
        String data = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        try {
            // With that alphabet URL encoding changes nothing, and if encoding throws, the catch
            // returns the Base64 text as is.
            return URLEncoder.encode(data, "UTF-8");
        } catch (Exception e) {
            return data;
        }
    }

    /** The answer as a ResultBean, or null when the request failed or the body is not one. */
    public static ResultBean deSignByResult4Obj(Response response) {
        try {
            // A null response or a non-2xx status gives null without reading the body.
            if (response == null || !response.isSuccessful()) {
                return null;
            }
            ResponseBody body = response.body();
            // body.string() consumes the stream once, and a read failure or malformed JSON is
            // caught below and also gives null.
            return body == null ? null : XMBGson.getGson().fromJson(body.string(), ResultBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The answer's result_data as a list of T; empty when the answer carries a failure code. */
    public static <T> ArrayList<T> deSignByResult4List(Class<T> clazz, Response response) throws IOException {
        ResultBean resultBean = deSignByResult4Obj(response);
        if (resultBean == null) {
            // Every null from the parser (failed status, missing body or bad JSON) becomes an
            // IOException carrying the HTTP code, or "null" when there was no response at all.
            throw new IOException("no result: " + (response == null ? null : response.code()));
        }
        ArrayList<T> list = new ArrayList<>();
        // A non-success code or a missing result_data yields an empty list rather than an
        // exception, which keeps a server refusal apart from a transport failure.
        if (resultBean.getResult_code() == ResultBean.CODE_SUC && resultBean.getResult_data() != null) {
            // T is erased at run time, so the full ArrayList<clazz> type is built here for Gson to
            // create real T elements.
            Type type = TypeToken.getParameterized(ArrayList.class, clazz).getType();
            ArrayList<T> parsed = XMBGson.getGson().fromJson(resultBean.getResult_data(), type);
            if (parsed != null) {
                list.addAll(parsed);
            }
        }
        return list;
    }
}
