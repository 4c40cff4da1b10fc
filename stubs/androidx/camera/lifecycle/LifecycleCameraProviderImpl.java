// Stands in for CameraX's LifecycleCameraProviderImpl (CameraX is not served): a camera is a device and this machine has none, so no selector resolves and binding fails as CameraX fails without a camera.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.ConcurrentCamera;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCaseGroup;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class LifecycleCameraProviderImpl implements LifecycleCameraProvider {
    private static final String NO_CAMERA = "Provided camera selector unable to resolve a camera for the given use case";

    /** Initializes the provider; with no camera to enumerate this completes at once. */
    public ListenableFuture<Void> initAsync(Context context, CameraXConfig cameraXConfig) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }

    @Override
    public boolean hasCamera(CameraSelector cameraSelector) {
        return false;
    }

    @Override
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        throw new IllegalArgumentException(NO_CAMERA);
    }

    @Override
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCaseGroup useCaseGroup) {
        throw new IllegalArgumentException(NO_CAMERA);
    }

    @Override
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, SessionConfig sessionConfig) {
        throw new IllegalArgumentException(NO_CAMERA);
    }

    @Override
    public ConcurrentCamera bindToLifecycle(List<ConcurrentCamera.SingleCameraConfig> singleCameraConfigs) {
        throw new IllegalArgumentException(NO_CAMERA);
    }

    @Override
    public void unbindAll() {
    }

    @Override
    public void unbind(UseCase... useCases) {
    }

    @Override
    public boolean isBound(UseCase useCase) {
        return false;
    }

    @Override
    public void unbind(SessionConfig sessionConfig) {
    }

    @Override
    public boolean isBound(SessionConfig sessionConfig) {
        return false;
    }
}
