/*
 * Runnable whose type picks one of two deferred static calls. Type 0 passes a dual surface
 * processor and a surface request to DualSurfaceProcessor.g. Any other type passes a video capture
 * and a deferrable surface to VideoCapture.d.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.VideoCapture;

public final class SurfaceRequestRunnable implements Runnable {

    public final byte type;
    public final Object first;
    public final Object second;

    public SurfaceRequestRunnable(Object obj, Object obj2, byte type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        // In both cases first holds the object the call is about and second holds the value paired
        // with it.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                DualSurfaceProcessor processor = (DualSurfaceProcessor) obj2;
                DualSurfaceProcessor.g(processor, (SurfaceRequest) obj);
                return;
            default:
                VideoCapture videoCapture = (VideoCapture) obj2;
                VideoCapture.d(videoCapture, (DeferrableSurface) obj);
                return;
        }
    }
}
