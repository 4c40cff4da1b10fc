// Stands in for CameraX's androidx.camera.core.ImageProxy (CameraX is not served): one image from the
// camera, closed by whoever receives it.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    /** Frees the image's buffer. */
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** How far the image must turn to stand upright. */
    ImageInfo getImageInfo();

    /** The image as an Android bitmap. */
    android.graphics.Bitmap toBitmap();
}
