// Stands in for CameraX's androidx.camera.core.Camera (CameraX is not served): a bound camera device; the stand-in provider never binds one.
package androidx.camera.core;

public interface Camera {
    /** Controls of the bound camera (zoom, torch). */
    CameraControl getCameraControl();
}
