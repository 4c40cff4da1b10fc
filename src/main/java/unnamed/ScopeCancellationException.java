/*
 * CancellationException that carries the Job it refers to. The field is transient, so Java
 * serialization drops it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ScopeCancellationException extends CancellationException {
    public final transient Job coroutine;

    public ScopeCancellationException(String message, Job job) {
        super(message);
        this.coroutine = job;
    }
}
