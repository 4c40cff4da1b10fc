// Stands in for CameraX's LifecycleCamera (CameraX is not served): the camera bindToLifecycle returns.
// The device here is the stand-in's (LifecycleCameraProviderImpl): a camera pointed at a picture, an
// image file; each frame is that picture. Its controls keep the zoom and torch last set, as the
// device would hold them.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class LifecycleCamera implements Camera {
    private final File picture;
    private final Control control = new Control();
    private volatile float linearZoom;
    private volatile boolean torchOn;

    LifecycleCamera(File picture) {
        this.picture = picture;
    }

    @Override
    public CameraControl getCameraControl() {
        return control;
    }

    /** The zoom last set, on CameraX's 0..1 linear scale (0: the widest). */
    public float getLinearZoom() {
        return linearZoom;
    }

    /** Whether the torch is on. */
    public boolean isTorchOn() {
        return torchOn;
    }

    /** One frame: what the camera is pointed at (the picture file), decoded; null if it cannot be read. */
    public Bitmap frame() {
        byte[] bytes;
        try {
            bytes = java.nio.file.Files.readAllBytes(picture.toPath());
        } catch (java.io.IOException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private final class Control implements CameraControl {
        @Override
        public ListenableFuture<Void> setLinearZoom(float zoom) {
            ResolvableFuture<Void> done = ResolvableFuture.create();
            if (zoom < 0f || zoom > 1f) {
                done.setException(new IllegalArgumentException("Requested linearZoom " + zoom + " is not within valid range [0..1]"));
            } else {
                linearZoom = zoom;
                done.set(null);
            }
            return done;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            torchOn = torch;
            ResolvableFuture<Void> done = ResolvableFuture.create();
            done.set(null);
            return done;
        }
    }
}
