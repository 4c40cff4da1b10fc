// Stands in for CameraX's androidx.camera.core.impl.DeferrableSurface (CameraX is not served): a surface given later; the stand-in never gets one.
package androidx.camera.core.impl;

public class DeferrableSurface {
    private boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
