/*
 * Immutable holder; its final primitive int is set once and can never be null.
 */
package app.colorpicker.model;

/**
 * Event carrying an int (a word page position).
 */
public class IntegerHolder {

    private final int value;

    public IntegerHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
