/*
 * Interface for querying lock state, lock count and availability; isTransient defaults to false.
 */
package unnamed;

public interface Lockable {
    boolean isLocked();
    int getLockCount();
    default boolean isTransient() {
        return false;
    }
    boolean isAvailable();
}
