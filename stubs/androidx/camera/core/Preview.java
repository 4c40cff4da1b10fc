// Stands in for CameraX's androidx.camera.core.Preview (CameraX is not served): only the SurfaceProvider callback the code implements.
package androidx.camera.core;

public class Preview {
    /** Receives requests for a surface to draw the preview into. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
