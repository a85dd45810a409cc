/*
 * Adapts an OkHttp Callback so subclasses receive either an object of their type argument or an
 * error message. onResponse checks status, body and content, decodes bodies that look encoded with
 * XseCodec, parses the text with Gson into the type read from the subclass's generic superclass,
 * and posts the outcome. Every onSuccess and onError call is posted to the UI thread through
 * ThreadUtils, since the private notify methods are only called inside those posted lambdas.
 */
package app.data.synonym.article;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.gson.Gson;
import pay.codec.xse.XseCodec;

public abstract class JsonCallback<T> implements Callback {
    public abstract void onSuccess(T bean);

    public abstract void onError(String msg);

    private void notifyError(String msg) {
        onError(msg);
    }

    private void notifyRequestError() {
        onError("请求出错！");
    }

    private void notifyEmptyResponse() {
        onError("返回为空！");
    }

    private void notifyException(Exception e) {
        onError(TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage());
    }

    private void notifyDataError() {
        onError("数据出错！");
    }

    /**
     * The unchecked cast holds because bean was parsed with T's actual type argument.
     */
    private void notifySuccess(Object bean) {
        onSuccess((T) bean);
    }

    private void notifyEmptyData() {
        onError("数据为空！");
    }

    private void notifyParseError() {
        onError("数据出错！");
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The message reflects connectivity at the moment of failure: disconnected gives the
        // network error text, otherwise the request error text.
        final String errMsg = NetworkUtils.isConnected() ? "请求出错!" : "网络错误！";
        ThreadUtils.runOnUiThread(() -> {
            notifyError(errMsg);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Only 404 and 5xx are rejected here; other codes such as 401 fall through and their
            // bodies are parsed like a success.
            if (response.code() == 404 || response.code() >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(() -> {
                    notifyRequestError();
                });
                return;
            }

            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> {
                    notifyEmptyResponse();
                });
                return;
            }

            // string() reads the whole body at once; a read failure lands in the catch below.
            String result = response.body().string();
            if (TextUtils.isEmpty(result)) {
                ThreadUtils.runOnUiThread(() -> {
                    notifyEmptyData();
                });
                return;
            }

            // A subclass that names no concrete type argument, such as a raw subclass, makes this
            // cast throw ClassCastException, which the catch turns into onError.
            ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
            if (superclass == null) {
                ThreadUtils.runOnUiThread(() -> {
                    notifyDataError();
                });
                return;
            }

            // A body without JSON punctuation is treated as encoded and decoded first.
            if (!result.contains("{") && !result.contains(",")) {
                result = XseCodec.decode(result);
            }

            // Decoding or JSON syntax failures throw and reach the catch below.
            Object bean = new Gson().fromJson(result,
                    superclass.getActualTypeArguments()[0]);

            if (bean == null) {
                ThreadUtils.runOnUiThread(() -> {
                    notifyParseError();
                });
            } else {
                ThreadUtils.runOnUiThread(() -> {
                    notifySuccess(bean);
                });
            }
        } catch (Exception e) {
            // onError receives the exception's message, or the default request error text when the
            // message is empty.
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> {
                notifyException(e);
            });
        }
    }
}
