/*
 * Contract for querying enabled state by index and for setting an enabled flag.
 */
package unnamed;

public interface ToggleCallback {
    boolean isEnabledAt(int index);

    void setEnabled(boolean enabled);
}
