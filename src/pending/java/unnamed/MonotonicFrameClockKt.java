package unnamed;

import kotlinx.coroutines.scheduling.TaskContext;

public final class MonotonicFrameClockKt {
    public static final FrameClock obtainMonotonicFrameClock(TaskContext context) {
        FrameClock clock = context.get(FrameClock.Key.INSTANCE);
        if (clock != null) {
            return clock;
        }

        // This is reached only when the context holds no frame clock.
        CoroutineErrors.fail("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
}
