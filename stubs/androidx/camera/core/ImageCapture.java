// Stands in for CameraX's androidx.camera.core.ImageCapture (CameraX is not served): the still-photo use
// case. A photo can be taken only once the use case is bound to a camera (the stand-in provider binds
// one when the phone has a camera: its photo is the picture it is pointed at); unbound, takePicture
// reports the error CameraX reports for an unbound use case.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    /** CAPTURE_MODE_MINIMIZE_LATENCY */
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    /** ERROR_CAPTURE_FAILED: the camera could not take the photo. */
    public static final int ERROR_CAPTURE_FAILED = 2;
    /** ERROR_CAMERA_CLOSED: the use case is not bound to an open camera. */
    public static final int ERROR_CAMERA_CLOSED = 3;

    private ImageCapture() {
    }

    /** Takes a photo; the callback hears of it on executor. Not bound to a camera: onError. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        Camera camera = getCamera();
        if (!(camera instanceof androidx.camera.lifecycle.LifecycleCamera)) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null)));
            return;
        }
        androidx.camera.lifecycle.LifecycleCamera device = (androidx.camera.lifecycle.LifecycleCamera) camera;
        executor.execute(() -> {
            android.graphics.Bitmap photo;
            try {
                photo = device.frame();
            } catch (RuntimeException e) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera gave no image", e));
                return;
            }
            if (photo == null) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera gave no image", null));
            } else {
                callback.onCaptureSuccess(new Photo(photo));
            }
        });
    }

    /** A photo the camera took, upright as taken (the picture in front of it). */
    private static final class Photo implements ImageProxy {
        private final android.graphics.Bitmap bitmap;

        Photo(android.graphics.Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void close() {
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            return () -> 0;
        }

        @Override
        public android.graphics.Bitmap toBitmap() {
            return bitmap;
        }

        /** One plane with the photo as JPEG, as CameraX gives a captured photo. */
        @Override
        public PlaneProxy[] getPlanes() {
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, jpeg);
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(jpeg.toByteArray());
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public java.nio.ByteBuffer getBuffer() {
                    return buffer;
                }

                @Override
                public int getRowStride() {
                    return 0;
                }
            }};
        }

        /** The stand-in camera's photo is a bitmap, not an Android Image. */
        @Override
        public android.media.Image getImage() {
            return null;
        }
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
        /** The stand-in camera has one way of taking a photo: the mode is accepted and changes nothing. */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
