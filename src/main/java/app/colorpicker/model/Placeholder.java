package app.colorpicker.model;

/**
 * Event without data: every phrase page reloads when it is posted.
 */
public class Placeholder {
}
