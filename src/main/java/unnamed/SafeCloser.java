/*
 * Static helpers for computing a clamped size, releasing resources of several kinds, and throwing
 * argument or null-pointer exceptions with a built message.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class SafeCloser {
    public static int computeSize(int targetSize, int baseSize, int maxSize, int padding, int multiple) {
        // Uses integer arithmetic. With 3, 100, 4, 5, 10 it computes 3 × 100 / 4 + 5 = 80, and the
        // last argument acts as a floor, giving max(80, 10) = 80. A maxSize of 0 throws
        // ArithmeticException, and large products can overflow.
        return Math.max(((targetSize * baseSize) / maxSize) + padding, multiple);
    }

    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The shared common pool is left running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if (!isTerminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Wait for termination, forcing a shutdown on the first interrupt
                    while (!isTerminated) {
                        try {
                            // Each wait is capped at one day and then repeated, and interrupts
                            // after the first are swallowed until the executor terminates.
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt status swallowed above so that callers can still
                        // see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            // A null argument matches no branch and ends here.
            Crash.fail();
        }
    }

    public static void checkArgument(Object obj, String str) {
        // Always throws. The message is str followed by obj's string form; for example, "bad: "
        // and 5 give "bad: 5".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void checkNotNull(String str) {
        // Always throws, with str as the message.
        throw new NullPointerException(str);
    }
}
