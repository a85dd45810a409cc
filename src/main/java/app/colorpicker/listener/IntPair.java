/*
 * Two abstract getters, so implementations are classes rather than lambdas.
 */
package app.colorpicker.listener;

/** Supplies two ints on demand, such as a view's scroll bounds (first: width, second: height). */
public interface IntPair {
    int getFirst();

    int getSecond();
}
