// Stands in for CameraX's androidx.camera.core.impl.CameraInternal (CameraX is not served): a camera device; no stand-in camera exists.
package androidx.camera.core.impl;

public interface CameraInternal {
    /** Releases the camera. */
    void release();
}
