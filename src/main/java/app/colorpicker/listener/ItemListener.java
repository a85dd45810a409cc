/*
 * Two abstract methods, so implementations are classes rather than lambdas.
 */
package app.colorpicker.listener;

import java.util.List;

/** Outcome of a permission request: the denied permissions, or onGranted when all were granted. */
public interface ItemListener {
    void onDenied(List<String> denied);

    void onGranted();
}
