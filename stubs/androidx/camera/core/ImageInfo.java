// Stands in for CameraX's androidx.camera.core.ImageInfo (CameraX is not served): facts of one image.
package androidx.camera.core;

public interface ImageInfo {
    /** Degrees clockwise the image must turn to stand upright. */
    int getRotationDegrees();
}
