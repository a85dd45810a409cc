/*
 * Single-method generic callback, so a lambda can implement it for each type.
 */
package app.colorpicker.listener;

/** Receives one result of a load or a search. */
public interface ValueObserver<T> {
    void onNext(T value);
}
