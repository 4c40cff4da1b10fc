/*
 * Collects static guard helpers that test a condition or an index. On failure they either throw
 * directly or delegate to Crash, ContinuationErrors, IndexErrors or SafeCloser to raise the error.
 * shouldRetry attaches a Compose diagnostic trace to a throwable as a suppressed exception. Three
 * more helpers throw unconditionally.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;
import androidx.compose.runtime.tooling.DiagnosticComposeException;

public final class Checks {
    /**
     * With no message, a false condition is reported only through Crash.raise.
     */
    public static void checkTrue(boolean z) {
        if (!z) {
            Crash.raise();
        }
    }

    public static void checkTrueWithMessage(boolean z, String str) {
        if (!z) {
            ContinuationErrors.fail(str);
        }
    }

    /**
     * Requires i2 <= i <= i3, with both bounds inclusive. For example checkInRange("x", 7, 0, 5)
     * passes the lower test and then throws from the upper one, with a message ending in "(too
     * high)".
     */
    public static void checkInRange(String str, int i, int i2, int i3) {
        if (i < i2) {
            Locale locale = Locale.US;
            StringBuilder sb = new StringBuilder(str);
            sb.append(" is out of range of [");
            sb.append(i2);
            sb.append(", ");
            sb.append(i3);
            sb.append("");
            throw new IllegalArgumentException(sb.toString());
        }
        if (i > i3) {
            Locale locale2 = Locale.US;
            StringBuilder sb2 = new StringBuilder(str);
            sb2.append(" is out of range of [");
            sb2.append(i2);
            sb2.append(", ");
            sb2.append(i3);
            sb2.append("] (too high)");
            throw new IllegalArgumentException(sb2.toString());
        }
    }

    /**
     * Valid element indexes run from 0 to size minus one, so i == i2 fails. For size 3, index 3 is
     * rejected through IndexErrors with a message built from both numbers.
     */
    public static final void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            IndexErrors.raise(StringUtils2.concatNumbers(i, i2, "index: ", ", size: "));
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        SafeCloser.checkNotNull(str);
    }

    /**
     * Unlike checkElementIndex, a position may equal the size: for size 3, indexes 0 to 3 pass and
     * only 4 or a negative index fails.
     */
    public static final void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            IndexErrors.raise(StringUtils2.concatNumbers(i, i2, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order. A negative start or an end past size throws
     * IndexOutOfBoundsException, and only an in-bounds pair whose start exceeds its end reaches
     * ContinuationErrors.fail. For example (2, 5, 4) throws the bounds error even though 2 <= 5.
     */
    public static final void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            StringBuilder sb = new StringBuilder();
            sb.append("fromIndex: ");
            sb.append(i);
            sb.append(", toIndex: ");
            sb.append(i2);
            sb.append(", size: ");
            sb.append(i3);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        if (i > i2) {
            ContinuationErrors.fail(StringUtils2.concatNumbers(i, i2, "fromIndex: ", " > toIndex: "));
        }
    }

    public static void checkArgumentCondition(boolean z, String str) {
        if (!z) {
            ContinuationErrors.raise(str);
        }
    }

    /**
     * Returns false at once if th already carries a DiagnosticComposeException, so this method
     * attaches a trace to a given throwable at most once.
     */
    public static final boolean shouldRetry(Throwable th, Function0 function0) {
        List<Throwable> listB = ExceptionsKt.getSuppressedExceptions(th);
        int iSize = listB.size();
        boolean z = false;
        for (int i = 0; i < iSize; i++) {
            Throwable th2 = listB.get(i);
            if (th2 instanceof DiagnosticComposeException) {
                return false;
            }
        }
        // Attaches the collected trace, or the error raised while collecting it, to th.
        Throwable failure;
        try {
            // The supplier may return null, which leaves z false and adds nothing to th.
            StackTraceCollection invoke = (StackTraceCollection) function0.invoke();
            if (invoke != null) {
                boolean z2 = invoke.complete;
                List<androidx.compose.runtime.tooling.ComposeStackTraceFrame> list = invoke.frames;
                // A complete trace counts only if some frame has a group offset; an incomplete one
                // counts whenever it has any frame at all.
                if (z2) {
                    int size = list.size();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= size) {
                            break;
                        }
                        if (list.get(i2).getGroupOffset() != null) {
                            z = true;
                            break;
                        }
                        i2++;
                    }
                } else {
                    z = !list.isEmpty();
                }
            }
            if (z) {
                failure = new DiagnosticComposeException(Objects.requireNonNull(invoke).frames);
            } else {
                failure = null;
            }
        } catch (Throwable th3) {
            failure = th3;
        }
        if (failure != null) {
            ExceptionsKt.addSuppressed(th, failure);
        }
        return z;
    }

    /** R8 outline merged into this class: a failed argument check without a message. */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /**
     * R8 outline: throws UnsupportedOperationException with [message] (PlatformMagnifierFactory's
     * getForCurrentPlatform below API 28, inlined in ItemListMapper's magnifier kind).
     */
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** require(false) { message }: throws IllegalArgumentException with [message]. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
