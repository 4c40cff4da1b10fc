// Stands in for CameraX camera2-pipe's RequestMetadata (CameraX is not served): only getRequest(), the Request a
// capture was issued for. No stand-in camera issues one.
package androidx.camera.camera2.pipe;

public interface RequestMetadata {
    Request getRequest();
}
