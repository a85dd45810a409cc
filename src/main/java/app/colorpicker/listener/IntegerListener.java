/*
 * Single-method callback; the boxed Integer parameter allows a null value.
 */
package app.colorpicker.listener;

/** Receives an Integer value, such as a chosen shape resource. */
public interface IntegerListener {
    void onValue(Integer value);
}
