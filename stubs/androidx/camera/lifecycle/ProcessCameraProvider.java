// Stands in for CameraX's ProcessCameraProvider (CameraX is not served): the process-wide provider that binds cameras to a lifecycle; it hands each call to the stand-in LifecycleCameraProviderImpl, so with no camera on this machine binding fails as CameraX fails.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    public static final Companion Companion = new Companion();
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final LifecycleCameraProviderImpl provider = new LifecycleCameraProviderImpl();

    private ProcessCameraProvider() {
    }

    /** Binds the use cases to the camera the selector picks, for as long as the owner is started. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return provider.bindToLifecycle(lifecycleOwner, cameraSelector, useCases);
    }

    /** Unbinds every use case bound so far. */
    public void unbindAll() {
        provider.unbindAll();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The process's provider, once it is initialised (at once here: there is no camera to enumerate). */
        public ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
            future.set(INSTANCE);
            return future;
        }
    }
}
