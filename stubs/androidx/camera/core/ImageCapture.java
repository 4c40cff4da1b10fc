// Stands in for CameraX's androidx.camera.core.ImageCapture (CameraX is not served): the still-photo use
// case. A photo can be taken only once the use case is bound to a camera; the stand-in provider binds
// none, so takePicture reports the error CameraX reports for an unbound use case.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    /** CAPTURE_MODE_MINIMIZE_LATENCY */
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    /** ERROR_CAMERA_CLOSED: the use case is not bound to an open camera. */
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int captureMode;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    /** Takes a photo; the callback hears of it on executor. Not bound to a camera: onError. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onError(
                new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
    }

    /** Hears the outcome of takePicture. */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private int captureMode;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
