/*
 * Copies ValueDefaults.DEFAULT_VALUE into defaultTimeout when the class is first initialized.
 */
package unnamed;

public final class TimeoutDefaults {
    public static final long defaultTimeout;

    static {
        int stability = ValueDefaults.stability;
        defaultTimeout = ValueDefaults.DEFAULT_VALUE;
    }
}
