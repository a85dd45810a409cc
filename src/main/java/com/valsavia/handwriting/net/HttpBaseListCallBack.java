/*
 * Reduced OkHttp callback in which every failure path calls the no-argument onGetFailure: I/O
 * errors, 404/5xx codes, missing, empty or unparseable bodies, and caught exceptions. The subclass
 * therefore learns only that a request failed, not why. A body parsed with Gson into the
 * subclass's type argument goes to onGetSuccess, and both callbacks run through
 * ThreadUtils.runOnUiThread.
 */
package com.valsavia.handwriting.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.gson.Gson;

public abstract class HttpBaseListCallBack<T> implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        // The method reference fits Runnable because onGetFailure takes no arguments.
        ThreadUtils.runOnUiThread(this::onGetFailure);
    }

    @Override
    public void onResponse(Call call, final Response response) {
        try {
            if (response.code() == 404 || response.code() >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            final String body = response.body().string();
            if (TextUtils.isEmpty(body)) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            // the response type is taken from the subclass's type argument
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            // The body is parsed as it is, with no decoding, and a literal null body yields null
            // and then a failure.
            final Object t = new Gson().fromJson(body, type.getActualTypeArguments()[0]);
            if (t == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            ThreadUtils.runOnUiThread(() -> notifySuccess(t));
        } catch (final Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(this::onGetFailure);
        }
    }

    public abstract void onGetSuccess(T data);

    public abstract void onGetFailure();

    /**
     * Unchecked cast of the Gson result, which was built from T's actual type argument.
     */
    private void notifySuccess(Object t) {
        onGetSuccess((T) t);
    }

}
