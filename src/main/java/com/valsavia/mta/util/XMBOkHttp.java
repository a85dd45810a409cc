/*
 * Lazily builds one OkHttp client with 15-second connect and read timeouts, and sends asynchronous
 * GET requests through it, so every caller shares its connection pool and dispatcher.
 */
package com.valsavia.mta.util;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One shared OkHttp client for the MTA and pay requests.
 */
public class XMBOkHttp {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        // Because the getter is synchronized, only one client is built even when the first calls
        // come from several threads.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** Sends a GET request; the callback runs on OkHttp's thread. */
    public static void doGet(String url, Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        // enqueue returns at once, and both failures and responses arrive later at the callback.
        getClient().newCall(request).enqueue(callback);
    }
}
