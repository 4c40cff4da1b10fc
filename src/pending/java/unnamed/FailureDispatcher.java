package unnamed;

public final class FailureDispatcher implements Runnable {
    public final FailureListenerHolder holder; public final PendingTask task;

    public FailureDispatcher(FailureListenerHolder i, PendingTask u) { this.holder = i; this.task = u; }

    @Override
    public final void run() {
        FailureListenerHolder i = this.holder; synchronized (i.lock) {
            FailureListener fl = i.listener;
            if (fl != null) { PendingTask t = this.task; Exception exc = t.getException(); Checks.checkNotNull(exc);
                fl.onFailure(exc);
            }
        }
    }
}
