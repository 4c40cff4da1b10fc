// Stands in for CameraX's CameraUseCaseAdapter (CameraX is not served): a(request) is the R8 form of its placeholder-preview surface callback; the stand-in declines the surface, so no frames are produced.
package androidx.camera.core.internal;

import androidx.camera.core.SurfaceRequest;

public final class CameraUseCaseAdapter {
    private CameraUseCaseAdapter() {
    }

    public static void a(SurfaceRequest request) {
        request.willNotProvideSurface();
    }
}
