/*
 * Holds one lazily built OkHttpClient shared by the app and offers three GET helpers on top of it.
 * Each helper builds a request from the URL, gets the shared client through getInstance and
 * enqueues the call, so the result arrives later on the callback passed in; the helpers differ
 * only in callback type. The client is created on first use with fixed timeouts and a network
 * interceptor that checks connectivity.
 */
package com.valsavia.handwriting.net;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.NetworkUtils;


import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetClient {

    private static OkHttpClient okHttpClient;


    public static void get(String url, HttpBaseCallBack baseCallBack) {

        // A malformed URL makes the Request builder throw; it is only printed here, so the
        // callback is never invoked in that case.
        try {


            Request request = new Request.Builder()
                    .url(url).build();
            //创建一个请求对象


            Call call = getInstance().newCall(request);
            // enqueue returns at once and the callback runs later on an OkHttp worker thread, so
            // UI work in it must be posted back to the main thread.
            call.enqueue(baseCallBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void getList(String url, HttpBaseListCallBack baseCallBack) {

        try {

            Request request = new Request.Builder()
                    .url(url).build();
            //创建一个请求对象


            Call call = getInstance().newCall(request);
            call.enqueue(baseCallBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void getWithCipherText(String url, HttpBaseCiphertextCallBack baseCallBack) {
        try {

            Request request = new Request.Builder()
                    .url(url).build();
            //创建一个请求对象


            Call call = getInstance().newCall(request);
            call.enqueue(baseCallBack);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static OkHttpClient getInstance() {


        try {


            if (okHttpClient == null) {//这里为什么又要判断？因为加锁后排队
                synchronized (NetClient.class) {
                    if (okHttpClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();

                        // Connecting may take up to 15 seconds, and each read or write may then
                        // stall up to 20 seconds before the callback's onFailure is called.
                        builder.connectTimeout(15, TimeUnit.SECONDS);
                        builder.writeTimeout(20, TimeUnit.SECONDS).
                                readTimeout(20, TimeUnit.SECONDS);
                        builder.addNetworkInterceptor(new Interceptor() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public Response intercept(Chain chain) throws IOException {

                                Request request = chain.request();
                                Response response = chain.proceed(request);
                                // Connectivity is checked after proceed, so the request has
                                // already gone out when this branch runs, and the response
                                // returned is the one from the chain.
                                if (NetworkUtils.isConnected()) {
                                    int maxAge = 0;
                                    //有网络 设置缓存超时时间0个小时
                                    response.newBuilder().header("Cache-Control", "public, max-age=" + maxAge).removeHeader("Pragma").build();
                                } else {
                                    int maxStale = 60 * 60 * 24;
                                    //没有网络 设置有效时间为1天
                                    response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).removeHeader("Pragma").build();
                                }

                                return response;
                            }
                        });
                        okHttpClient = builder.build();
                    }
                }

            }

        } catch (Exception e) {
            // If building fails, null is returned; newCall on it then throws a
            // NullPointerException, which the three helpers catch and print.
            e.printStackTrace();
        }
        return okHttpClient;
    }

}
