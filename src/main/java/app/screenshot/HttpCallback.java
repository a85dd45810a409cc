/*
 * Callback carrying a single result value of type T.
 */
package app.screenshot;

/**
 * HTTP回调接口
 */

public interface HttpCallback<T> {
    void onNext(T body);
}
