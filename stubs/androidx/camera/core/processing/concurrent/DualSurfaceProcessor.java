// Stands in for CameraX's DualSurfaceProcessor (CameraX is not served): g is the R8 form of its surface-request task; with no device it declines the surface.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceRequest;

public final class DualSurfaceProcessor {
    public static void g(DualSurfaceProcessor processor, SurfaceRequest request) {
        request.willNotProvideSurface();
    }
}
