// Stands in for Play services' task failure listener holder (com.google.android.gms.tasks.zzm: its lock and listener fields are package-private), as the R8 shape FailureDispatcher reads: the lock guarding the listener, and the listener (null once removed).
package unnamed;

public final class FailureListenerHolder {
    /** Guards listener. */
    public final Object lock = new Object();
    /** The listener told of a failed task; null when none is registered. */
    public FailureListener listener;

    public FailureListenerHolder(FailureListener listener) {
        this.listener = listener;
    }
}
