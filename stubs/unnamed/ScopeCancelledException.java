// Stands in for androidx.compose.runtime.ForgottenCoroutineScopeException (package-private in the Compose runtime).
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancelledException extends CancellationException {
    public ScopeCancelledException() {
        super("The coroutine scope left the composition");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
