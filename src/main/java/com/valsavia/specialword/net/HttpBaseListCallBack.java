/*
 * Runs the same OkHttp-to-UI-thread pipeline as HttpBaseCallBack and parses the body into the
 * subclass's bound type T with Gson. Failures carry no message. A transport error, status 404 or
 * 5xx, a null or empty body, an unparameterized superclass, a null parse result or any thrown
 * exception all end in a no-argument onGetFailure on the UI thread.
 */
package com.valsavia.specialword.net;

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
        // onGetFailure takes no arguments, so the method reference fits the Runnable that
        // runOnUiThread expects.
        ThreadUtils.runOnUiThread(this::onGetFailure);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (response.code() == 404) {
                response.close();
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            } else if (response.code() >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            String data = response.body().string();
            if (TextUtils.isEmpty(data)) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            // T is resolved from the generic superclass, as in HttpBaseCallBack. Callers must
            // therefore create a subclass that binds T, such as new
            // HttpBaseListCallBack<List<Foo>>(){...}.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            Object entity = new Gson().fromJson(data,
                    type.getActualTypeArguments()[0]);
            if (entity == null) {
                ThreadUtils.runOnUiThread(this::onGetFailure);
                return;
            }
            // The parsed object is captured by the lambda and cast to T only on the UI thread,
            // inside notifySuccess.
            ThreadUtils.runOnUiThread(() -> notifySuccess(entity));
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(this::onGetFailure);
        }
    }
    private void notifySuccess(Object entity) {
        onGetSuccess((T) entity);
    }
    public abstract void onGetSuccess(T object);
    public abstract void onGetFailure();
}
