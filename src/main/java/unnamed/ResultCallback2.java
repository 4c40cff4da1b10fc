/*
 * A callback pair that takes no arguments; neither onSuccess nor onFailure carries a result or an
 * error.
 */
package unnamed;

public interface ResultCallback2 {
    void onSuccess();

    void onFailure();
}
