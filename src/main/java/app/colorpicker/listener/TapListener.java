/*
 * Single-method callback without arguments, so a lambda can implement it.
 */
package app.colorpicker.listener;

/** Receives a tap, such as on an empty or error view's retry. */
public interface TapListener {
    void onTap();
}
