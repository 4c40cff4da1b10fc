/*
 * Hands each started frame straight to FrameDistributor.b. Its helper throws
 * IllegalArgumentException with the text followed by the number, for example "index " and 3.
 */
package unnamed;

import androidx.camera.camera2.pipe.FrameReference;
import androidx.camera.camera2.pipe.internal.FrameDistributor;

public final class FrameForwarder implements FrameDistributor.FrameStartedListener {

    public static void failWithMessage(int i, String str) {
        String message = new StringBuilder(str).append(i).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public void onFrameStarted(FrameReference frameReference) {
        FrameDistributor.b(frameReference);
    }

}
