// Stands in for CameraX's androidx.camera.video.VideoCapture (CameraX is not served): d is the R8 form of its surface-closing task.
package androidx.camera.video;

import androidx.camera.core.impl.DeferrableSurface;

public final class VideoCapture {
    public static void d(VideoCapture videoCapture, DeferrableSurface surface) {
        surface.close();
    }
}
