/*
 * Immutable holder; its final boxed Integer is set once and may be null.
 */
package app.colorpicker.model;

/**
 * Event carrying an Integer (a phrase class type).
 */
public class IntegerWrapper {

    private final Integer value;

    public IntegerWrapper(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
