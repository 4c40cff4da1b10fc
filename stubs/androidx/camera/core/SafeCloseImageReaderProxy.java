// Stands in for CameraX's androidx.camera.core.SafeCloseImageReaderProxy (CameraX is not served): an image reader that no device fills.
package androidx.camera.core;

public final class SafeCloseImageReaderProxy {
    private boolean closed;

    /** Closes the reader once no image is out. */
    public void safeClose() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
