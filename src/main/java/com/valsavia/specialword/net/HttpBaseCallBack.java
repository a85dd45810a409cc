/*
 * Turns OkHttp's background callbacks into one onGetSuccess or onGetFailure call on the UI thread.
 * A failed transport produces a network-aware message. A response is rejected if it has status 404
 * or 5xx, a null or empty body, or no resolvable type. Otherwise the body is parsed with Gson into
 * the type argument T that the concrete subclass binds. Each failure path delivers its own Chinese
 * message string through onGetFailure.
 */
package com.valsavia.specialword.net;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.google.gson.Gson;

public abstract class HttpBaseCallBack<T> implements Callback {
    private void doNext(T object) {
        if (object instanceof BaseResponse) {
            switch (((BaseResponse) object).getResult_code()) {
                case -1:
                    ThreadUtils.runOnUiThread(() -> notifyRequestException());
                    break;
                case 200:
                    ThreadUtils.runOnUiThread(() -> notifySuccessWithData(object));
                    break;
                default:
                    ThreadUtils.runOnUiThread(() -> notifyRequestFailed());
                    break;
            }
        } else {
            ThreadUtils.runOnUiThread(() -> notifyUnknownResponse());
        }
    }
    private void notifySuccessWithData(Object object) {
        onGetSuccess((T) object);
    }
    private void notifyRequestFailed() {
        onGetFailure("请求失败！");
    }
    private void notifyRequestException() {
        onGetFailure("请求异常！");
    }
    private void notifyUnknownResponse() {
        onGetFailure("请求失败！");
    }
    @Override
    public void onFailure(Call call, IOException e) {
        // The message chosen depends on NetworkUtils.isConnected(). Either way, onGetFailure receives
        // it on the UI thread.
        String err = NetworkUtils.isConnected() ? "请求出错!" : "网络错误！";
        ThreadUtils.runOnUiThread(() -> notifyFailureMessage(err));
    }
    @Override
    public void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            // Only 404 and codes of 500 or more stop here. Other codes fall through and are parsed
            // like a success; for example, a 401 with a JSON body still reaches Gson.
            if (code == 404 || code >= 500) {
                response.close();
                ThreadUtils.runOnUiThread(() -> notifyRequestError());
                return;
            }
            if (response.body() == null) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyBody());
                return;
            }
            // string() loads the whole body into memory and can be read only once. It also closes
            // the body, which is why the later paths need no close().
            String content = response.body().string();
            if (TextUtils.isEmpty(content)) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyData());
                return;
            }
            // The cast relies on the instance being a subclass that fixes T. For example, new
            // HttpBaseCallBack<BaseResponse<String>>(){...} yields BaseResponse<String> as
            // argument 0. If the direct superclass is not parameterized, the cast throws a
            // ClassCastException and the catch block reports it.
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            if (type == null) {
                ThreadUtils.runOnUiThread(() ->notifyDataError());
                return;
            }
            // Gson returns null for whitespace-only content, which goes to the parse-error path.
            // Malformed JSON throws instead and is handled by the catch block.
            Object entity = new Gson().fromJson(content,
                    type.getActualTypeArguments()[0]);
            if (entity == null) {
                ThreadUtils.runOnUiThread(() ->notifyParseError());
                return;
            }
            ThreadUtils.runOnUiThread(() -> notifyParsedSuccess(entity));
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.runOnUiThread(() -> notifyExceptionError(e));
        }
    }
    private void notifyExceptionError(Exception e) {
        onGetFailure(TextUtils.isEmpty(e.getMessage()) ? "请求出错！" : e.getMessage());
    }
    private void notifyParsedSuccess(Object entity) {
        onGetSuccess((T) entity);
    }
    private void notifyParseError() {
        onGetFailure("数据出错！");
    }
    private void notifyEmptyData() {
        onGetFailure("数据为空！");
    }
    private void notifyEmptyBody() {
        onGetFailure("返回为空！");
    }
    private void notifyRequestError() {
        onGetFailure("请求出错！");
    }
    private void notifyDataError() {
        onGetFailure("数据出错！");
    }
    private void notifyFailureMessage(String err) {
        onGetFailure(err);
    }
    /**
     * Both abstract methods are always called through ThreadUtils.runOnUiThread, so
     * implementations may touch views directly.
     */
    public abstract void onGetSuccess(T data);
    public abstract void onGetFailure(String err);
}
