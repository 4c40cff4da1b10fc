// Stands in for CameraX's androidx.camera.core.UseCase (CameraX is not served): something a camera is bound for (preview, analysis, capture).
package androidx.camera.core;

public abstract class UseCase {
    private Camera camera;

    /** The camera this use case is bound to (by the provider's bindToLifecycle); null when unbound. */
    public Camera getCamera() {
        return camera;
    }

    /** The provider binds this use case to [camera]. */
    public void bindToCamera(Camera camera) {
        this.camera = camera;
    }

    /** The provider unbinds this use case from its camera. */
    public void unbindFromCamera(Camera camera) {
        if (this.camera == camera) {
            this.camera = null;
        }
    }
}
