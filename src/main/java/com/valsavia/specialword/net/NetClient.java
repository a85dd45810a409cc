/*
 * Supplies one lazily built OkHttpClient, shared by all calls, with fixed timeouts and a network
 * interceptor. The interceptor rewrites each response's Cache-Control header depending on whether
 * the device reports a connection. The three request helpers each build a plain GET for a URL and
 * enqueue it asynchronously with the given callback. Any exception while building or enqueueing is
 * printed and swallowed, in which case the callback is never invoked.
 */
package com.valsavia.specialword.net;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.data.synonym.article.JsonCallback;

public class NetClient {
    /**
     * Built on the first getInstance call and then reused by every request sent through this
     * class.
     */
    private static OkHttpClient okHttpClient = null;

    public static OkHttpClient getInstance() {
        // The outer check skips locking once the client exists. The inner check stops two threads
        // that both saw null from each building a client. If building throws, the field stays null
        // and null is returned; the next call tries again.
        if (okHttpClient == null) {
            try {
                synchronized (NetClient.class) {
                    if (okHttpClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.connectTimeout(15L, TimeUnit.SECONDS);
                        builder.writeTimeout(20L, TimeUnit.SECONDS).readTimeout(20L, TimeUnit.SECONDS);
                        builder.addNetworkInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Response response = chain.proceed(chain.request());
                                int maxAge = 0; // 在线的时候就按最新的这样请求
                                // When NetworkUtils.isConnected() returns true, max-age=0 makes a
                                // cached copy stale immediately.
                                if (NetworkUtils.isConnected()) {
                                    response = response.newBuilder()
                                            .header("Cache-Control", "public, max-age=" + maxAge)
                                            .removeHeader("Pragma")
                                            .build();
                                } else {
                                    // 60 * 60 * 24 = 86400 seconds, so when offline the header
                                    // allows stale data up to one day old.
                                    maxAge = 60 * 60 * 24;
                                    response = response.newBuilder()
                                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxAge) // 断网可以最多取缓存24小时时长的数据
                                            .removeHeader("Pragma")
                                            .build();
                                }
                                return response;
                            }
                        });
                        okHttpClient = builder.build();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return okHttpClient;
    }
    /**
     * The three helpers differ only in the callback type they accept. enqueue returns at once, and
     * OkHttp calls the callback later on one of its own threads.
     */
    public static void getWithCipherText(String urlText, JsonCallback jsonCallBack) {
        try {
            Request request = new Request.Builder().url(urlText).build();
            Call call = getInstance().newCall(request);
            call.enqueue(jsonCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Request.Builder.url throws an IllegalArgumentException for a malformed URL. The catch
     * absorbs it, so httpBaseCallBack then receives neither onGetSuccess nor onGetFailure.
     */
    public static void get(String urlText, HttpBaseCallBack httpBaseCallBack) {
        try {
            Request request = new Request.Builder().url(urlText).build();
            Call call = getInstance().newCall(request);
            call.enqueue(httpBaseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The same absorb-and-print behaviour applies here: a bad URL or a null client means
     * baseCallBack is never called.
     */
    public static void getList(String urlText, HttpBaseListCallBack baseCallBack) {
        try {
            Request request = new Request.Builder().url(urlText).build();
            Call call = getInstance().newCall(request);
            call.enqueue(baseCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
