package support.core.common.support;

/**
 * Event without data, posted when the elder mode setting was applied on the main screen.
 */
public class EnableGate {
}
