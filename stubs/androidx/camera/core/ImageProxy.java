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

    /** The image's pixel planes (a JPEG photo has one, holding the JPEG bytes). */
    PlaneProxy[] getPlanes();

    /** The Android image behind this one, or null when there is none. */
    android.media.Image getImage();

    /** One plane of an image. */
    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();

        /** Bytes from one row to the next. */
        int getRowStride();
    }
}
