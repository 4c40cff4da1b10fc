// Stands in for CameraX's androidx.camera.core.Preview (CameraX is not served): the SurfaceProvider callback the code implements, and b, the R8 form of its camera-reset callback; bound to the stand-in's camera it shows its frame in a PreviewView.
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

    /** Bound to a camera pointed at a picture (the stand-in's device), the preview shows its frame. */
    @Override
    public void bindToCamera(Camera camera) {
        super.bindToCamera(camera);
        if (camera instanceof androidx.camera.lifecycle.LifecycleCamera
                && surfaceProvider instanceof androidx.camera.view.PreviewView.FrameSurface) {
            android.graphics.Bitmap frame = ((androidx.camera.lifecycle.LifecycleCamera) camera).frame();
            if (frame != null) {
                ((androidx.camera.view.PreviewView.FrameSurface) surfaceProvider).show(frame);
            }
        }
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
