/*
 * Works as the same OkHttp-to-UI-thread bridge as HttpBaseCallBack, with one added step: before
 * Gson parsing, a body that does not look like plain JSON is run through XseCodec.decode. The
 * status, body and type checks come first in the same order, and every result is posted with
 * ThreadUtils.runOnUiThread. Each outcome ends in onGetSuccess with the parsed T or onGetFailure
 * with a fixed or exception-derived message.
 */
package com.valsavia.handwriting.net;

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

/**
 * Needs a direct subclass with a concrete type argument, since T is read from the generic
 * superclass at parse time.
 */
public abstract class HttpBaseCiphertextCallBack<T> implements Callback {
    @Override
    public void onFailure(Call call, final IOException e) {
        // When NetworkUtils.isConnected() returns true this is reported as a request error, otherwise
        // as a network error.
        final String msg = NetworkUtils.isConnected() ? "请求出错!" : "网络错误！";
        ThreadUtils.runOnUiThread(() -> notifyFailure(msg));
    }

    @Override
    public void onResponse(Call call, final Response response) {
        try {
            // 404 and any 5xx are reported as server errors after the response is closed; other
            // codes go on to parsing.
            if (response.code() == 404 || response.code() >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(() -> notifyServerError());
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyBody());
                return;
            }
            // The body string is taken once, because an OkHttp body cannot be read twice.
            final String body = response.body().string();
            if (TextUtils.isEmpty(body)) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyData());
                return;
            }
            // the response type is taken from the subclass's type argument
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(() -> notifyDataError());
                return;
            }
            // plain bodies are parsed as they are, anything else is decoded first
            String json = body.contains("{") || body.contains(",") ? body :  XseCodec.decode(body);
            // Index 0 is T's actual type; a null result, as from a decoded literal null, goes to
            // the parse-error branch.
            final Object t = new Gson().fromJson(json, type.getActualTypeArguments()[0]);
            if (t == null) {
                ThreadUtils.runOnUiThread(() -> notifyParseError());
                return;
            }
            ThreadUtils.runOnUiThread(() -> notifyParsedSuccess(t));
        } catch (final Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> notifyException(e));
        }
    }

    /**
     * @param data 服务器返回数据
     */
    public abstract void onGetSuccess(T data);

    public abstract void onGetFailure(String msg);

    /**
     * Maps a parsed BaseResponse by result_code: -1 to request exception, 200 to success, and
     * anything else to request failed.
     */
    private void doNext(T t) {
        if (t instanceof BaseResponse) {
            int resultCode = ((BaseResponse) t).getResult_code();
            switch (resultCode) {
                case -1:
                    ThreadUtils.runOnUiThread(() -> notifyRequestException());
                    break;
                case 200:
                    ThreadUtils.runOnUiThread(() -> notifySuccess(t));
                    break;
                default:
                    ThreadUtils.runOnUiThread(() -> notifyRequestFailed());
            }
        } else {
            ThreadUtils.runOnUiThread(() -> notifyTypeMismatch());
        }
    }

    private void notifyRequestFailed() {
        onGetFailure("请求失败！");
    }

    private void notifyDataError() {
        onGetFailure("数据出错！");
    }

    private void notifyTypeMismatch() {
        onGetFailure("请求失败！");
    }

    private void notifySuccess(Object t) {
        onGetSuccess((T) t);
    }

    private void notifyEmptyData() {
        onGetFailure("数据为空！");
    }

    private void notifyFailure(String msg) {
        onGetFailure(msg);
    }

    private void notifyParseError() {
        onGetFailure("数据出错！");
    }

    private void notifyParsedSuccess(Object t) {
        onGetSuccess((T) t);
    }

    private void notifyEmptyBody() {
        onGetFailure("返回为空！");
    }

    private void notifyRequestException() {
        onGetFailure("请求异常！");
    }

    private void notifyServerError() {
        onGetFailure("请求出错！");
    }

    private void notifyException(final Exception e) {
        // Uses the exception's message when it has text, and the generic request-error message
        // otherwise.
        String msg = TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage();
        onGetFailure(msg);
    }
}
