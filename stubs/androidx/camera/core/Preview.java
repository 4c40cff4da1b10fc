// Stands in for CameraX's androidx.camera.core.Preview (CameraX is not served): the SurfaceProvider callback the code implements, and b, the R8 form of its camera-reset callback.
package androidx.camera.core;

public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private androidx.camera.core.impl.CameraInternal camera;
    private int resets;

    /** Resets the preview's pipeline if the given camera is still the one it is bound to. */
    public static void b(Preview preview, androidx.camera.core.impl.CameraInternal camera) {
        if (preview.camera == camera) {
            preview.resets++;
        }
    }

    /** Receives requests for a surface to draw the preview into. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    /** Sets what gives the preview a surface to draw into; null stops the preview. */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Builds a preview use case with the default settings. */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
