// Stands in for CameraX's androidx.camera.core.SurfaceRequest (CameraX is not served): a request no stand-in camera ever fills, so no frames flow.
package androidx.camera.core;

public final class SurfaceRequest {
    private boolean willNotProvide;

    /** Tells the camera that no surface will be given; returns true the first time. */
    public boolean willNotProvideSurface() {
        if (willNotProvide) {
            return false;
        }
        willNotProvide = true;
        return true;
    }
}
