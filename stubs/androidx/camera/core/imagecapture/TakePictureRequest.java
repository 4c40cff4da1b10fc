// Stands in for CameraX's TakePictureRequest (CameraX is not served): a is the R8 form of its error-delivery task, which hands the failure to the request's callback.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public final class TakePictureRequest {
    /** Receives a failed capture. */
    public interface OnError {
        void onError(ImageCaptureException exception);
    }

    private final OnError onError;

    public TakePictureRequest(OnError onError) {
        this.onError = onError;
    }

    public static void a(TakePictureRequest request, ImageCaptureException exception) {
        request.onError.onError(exception);
    }
}
