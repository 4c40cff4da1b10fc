// Stands in for CameraX camera2-pipe's FrameDistributor (CameraX is not served): the frame-started listener and b, the R8 form of its started-frame hand-off; frames arrive only from a device.
package androidx.camera.camera2.pipe.internal;

import androidx.camera.camera2.pipe.FrameReference;

import java.util.ArrayList;
import java.util.List;

public final class FrameDistributor {
    /** Told when a frame has started. */
    public interface FrameStartedListener {
        void onFrameStarted(FrameReference frameReference);
    }

    private static final List<FrameReference> startedFrames = new ArrayList<>();

    public static void b(FrameReference frameReference) {
        synchronized (startedFrames) {
            startedFrames.add(frameReference);
        }
    }
}
