/*
 * A job completion handler that resumes the stored continuation with Unit, ignoring the cause, so
 * the waiting coroutine continues whether the job failed or finished.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;

public final class ResumeOnError extends JobNode {
    public final CancellableContinuationImpl continuation;

    public ResumeOnError(final CancellableContinuationImpl continuation) { this.continuation = continuation; }

    public boolean m() { return false; }
    @Override public void invoke(final Throwable cause) { this.continuation.resumeWith(Unit.INSTANCE); }
}
