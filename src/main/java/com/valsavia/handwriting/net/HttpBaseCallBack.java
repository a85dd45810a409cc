/*
 * Bridges an OkHttp Callback to two methods a subclass supplies: onGetSuccess with a parsed T and
 * onGetFailure with a message. onResponse checks the HTTP status, then body presence, then
 * emptiness, and then parses the text with Gson into the subclass's type argument; onFailure picks
 * a message by current connectivity. Each outcome is posted with ThreadUtils.runOnUiThread to a
 * private notify method, which either forwards the parsed object or passes a fixed Chinese message
 * on to onGetFailure.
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

/**
 * Subclass directly with a concrete type argument, as in new HttpBaseCallBack<BaseResponse>() {};
 * with a raw subclass the ParameterizedType cast throws, and the catch reports that as an
 * exception.
 */
public abstract class HttpBaseCallBack<T> implements Callback {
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
            // Only 404 and 5xx codes stop here, after the unread response is closed; codes such as
            // 401 or 403 go on to parsing.
            if (response.code() == 404 || response.code() >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(() -> notifyServerError());
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyBody());
                return;
            }
            // string() consumes the body, so it is read exactly once here.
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
            // A body holding the literal null makes Gson return null and lands in the parse-error
            // branch, while malformed JSON throws and goes to the catch.
            final Object t = new Gson().fromJson(body, type.getActualTypeArguments()[0]);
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
     * Routes a parsed BaseResponse by result_code; a value of any other type gets the same text as
     * a failed request.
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
        // A null or empty exception message falls back to the generic request-error text.
        String msg = TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage();
        onGetFailure(msg);
    }
}
