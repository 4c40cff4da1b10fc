// Stands in for CameraX's ProcessingNode (CameraX is not served): i is the R8 form of its error-delivery task, which hands the failure to the request.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;

public final class ProcessingNode {
    public static void i(ProcessingRequest request, ImageCaptureException exception) {
        request.onProcessFailure(exception);
    }
}
