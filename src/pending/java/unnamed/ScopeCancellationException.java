package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    /**
     * Transient, so the job is left out when the exception is serialized.
     */
    public final transient q82 coroutine;

    public ScopeCancellationException(String message, kz4 job) {
        super(message);
        this.coroutine = job;
    }
}
