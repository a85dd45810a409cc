/*
 * Callback with no arguments, fired once some work has finished.
 */
package app.screenshot;

/**
 * 完成回调接口
 */

public interface CompletionCallback {
    void onComplete();
}
