/*
 * Immutable holder of one boxed Long, set once in the constructor.
 */
package app.colorpicker.model;

/**
 * Event carrying a Long (a synonym library id; null when none).
 */
public class LongHolder {

    private final Long id;

    public LongHolder(Long id) {
        this.id = id;
    }

    public Long getValue() {
        return id;
    }
}
