// Stands in for CameraX's ProcessingRequest (CameraX is not served): one capture on its way through post-processing, which reports a failure to the capture's callback.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public final class ProcessingRequest {
    private final TakePictureRequest.OnError onError;

    public ProcessingRequest(TakePictureRequest.OnError onError) {
        this.onError = onError;
    }

    /** Hands a failed processing step to the capture's callback. */
    public void onProcessFailure(ImageCaptureException exception) {
        onError.onError(exception);
    }
}
