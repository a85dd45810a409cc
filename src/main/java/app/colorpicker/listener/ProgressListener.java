/*
 * Single-method callback taking a primitive int, so a lambda can implement it.
 */
package app.colorpicker.listener;

/** Receives a selected position. */
public interface ProgressListener {
    void onProgress(int position);
}
