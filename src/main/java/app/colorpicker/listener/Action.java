/*
 * Callback with one no-argument method, so a lambda can implement it.
 */
package app.colorpicker.listener;

/** An action without arguments, such as a snackbar button. */
public interface Action {
    void run();
}
