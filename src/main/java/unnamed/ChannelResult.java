/*
 * Wraps the outcome of a channel operation in one object. Success is a plain value, failure is the
 * shared FailedResult marker, and a closed channel is a ClosedResult with an optional cause. The
 * static helpers take the raw value rather than the wrapper, so callers pass `value` and inspect
 * it without unboxing. Wrapper equality and hashing delegate to that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelResult<T> {
    /**
     * Marks a failure that is not a close; FailedResult does not override equals, so this marker
     * compares by identity.
     */
    public static final FailedResult FAILED = new FailedResult();
    public final Object value;

    /**
     * Two closed results are equal when their causes are equal, and that includes both causes
     * being null.
     */
    public static final class ClosedResult extends FailedResult {
        public final Throwable cause;

        public ClosedResult(Throwable th) {
            this.cause = th;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof ClosedResult) && Intrinsics.areEqual(this.cause, ((ClosedResult) obj).cause);
        }

        public final int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + this.cause + ')';
        }
    }

    public static class FailedResult {
        public String toString() {
            return "Failed";
        }
    }

    public ChannelResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns the value itself on success and null for any failure, so a successful null and a
     * failure look the same here.
     */
    public static final Object getValueOrNull(Object obj) {
        if (!(obj instanceof FailedResult)) {
            return obj;
        }
        return null;
    }

    /**
     * Returns normally on success. A plain failure and a close without a cause go to
     * ContinuationErrors.fail, while a close with a cause rethrows that cause unchecked.
     */
    public static final void getOrThrow(Object obj) {
        if (!(obj instanceof FailedResult)) {
            return;
        }
        if (!(obj instanceof ClosedResult)) {
            ContinuationErrors.fail("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
            return;
        }
        Throwable th = ((ClosedResult) obj).cause;
        if (th == null) {
            ContinuationErrors.fail("Trying to call 'getOrThrow' on a channel closed without a cause");
        } else {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only a ClosedResult prints bare as Closed(cause); everything else is wrapped as Value(...),
     * so the FAILED marker prints as Value(Failed).
     */
    public static String describe(Object obj) {
        if (obj instanceof ClosedResult) {
            return obj.toString();
        }
        return "Value(" + obj + ')';
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ChannelResult) && Intrinsics.areEqual(this.value, ((ChannelResult) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return describe(this.value);
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
