// Stands in for CameraX's androidx.camera.core.CameraControl (CameraX is not served): zoom and torch of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Sets the zoom on a 0..1 scale between the camera's least and greatest zoom. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    /** Turns the camera's torch on or off. */
    ListenableFuture<Void> enableTorch(boolean torch);
}
