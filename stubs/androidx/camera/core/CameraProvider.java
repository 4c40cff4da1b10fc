// Stands in for CameraX's androidx.camera.core.CameraProvider (CameraX is not served): asks whether a camera matches a selector.
package androidx.camera.core;

public interface CameraProvider {
    boolean hasCamera(CameraSelector cameraSelector);
}
