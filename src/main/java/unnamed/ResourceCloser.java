/*
 * Releases a resource according to its runtime type. Anything AutoCloseable is closed, and an
 * executor service other than the common pool is shut down and waited on until it terminates.
 * TypedArray is recycled, MediaMetadataRetriever and MediaDrm are released, and any other type
 * goes to Crash.fail.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.camera2.pipe.FrameCapture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceCloser {
	public static void closeResource(FrameCapture frameCapture) throws Exception {
		if (frameCapture instanceof AutoCloseable) {
			frameCapture.close();
		} else {
			if (frameCapture instanceof ExecutorService) {
				ExecutorService executorService = (ExecutorService) frameCapture;
				// The shared common pool is left running, and an already terminated executor needs
				// no further work.
				if (executorService == ForkJoinPool.commonPool()) {
					return;
				}
				boolean isTerminated = executorService.isTerminated();
				if (isTerminated) {
					return;
				}
				executorService.shutdown();
				boolean z = false;
				// The wait repeats in one-day steps until termination. The first interrupt
				// switches to shutdownNow and later ones are absorbed; the interrupt status is
				// restored on the current thread once the wait ends.
				while (!isTerminated) {
					try {
						isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
					} catch (InterruptedException ignored) {
						if (!z) {
							executorService.shutdownNow();
							z = true;
						}
					}
				}
				if (z) {
					Thread.currentThread().interrupt();
					return;
				}
				return;
			}
			if (frameCapture instanceof TypedArray) {
				((TypedArray) frameCapture).recycle();
			} else if (frameCapture instanceof MediaMetadataRetriever) {
				((MediaMetadataRetriever) frameCapture).release();
			} else if ((Object) frameCapture instanceof MediaDrm) {
				((MediaDrm) (Object) frameCapture).release();
			} else {
				Crash.fail();
			}
		}
	}
}
