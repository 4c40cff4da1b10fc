/*
 * Looks up the frame clock in a coroutine context and reports an error through
 * CoroutineErrors.fail when none is present.
 */
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.CoroutineContext;

public final class MonotonicFrameClockKt {
    public static final MonotonicFrameClock obtainMonotonicFrameClock(CoroutineContext context) {
        // The clock is found by its context key, so any element stored under
        // MonotonicFrameClock.Key is returned.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(MonotonicFrameClock.Key);
        if (clock != null) {
            return clock;
        }

        CoroutineErrors.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
