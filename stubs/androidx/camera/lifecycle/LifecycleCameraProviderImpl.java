// Stands in for CameraX's LifecycleCameraProviderImpl (CameraX is not served): a camera is a device.
// This machine has none, unless the system property meescuta.camera names an image file: then the
// phone has a back camera pointed at that picture (its frames and photos are the picture; it keeps
// its zoom and torch). Without one no selector resolves and binding fails as CameraX fails without a camera.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LifecycleCameraProviderImpl implements LifecycleCameraProvider {
    private static final String NO_CAMERA = "Provided camera selector unable to resolve a camera for the given use case";
    /** The system property naming the picture the phone's back camera is pointed at. */
    public static final String DEVICE_PROPERTY = "meescuta.camera";

    /** The use cases bound, on the one device (every provider shares it), and the camera they are bound to. */
    private static final List<UseCase> bound = new ArrayList<>();
    private static LifecycleCamera camera;

    /** The camera bound now (its zoom and torch), or null. */
    public static synchronized LifecycleCamera current() {
        return camera;
    }

    /** The picture in front of the back camera, or null when the phone has no camera. */
    private static File picture() {
        String path = System.getProperty(DEVICE_PROPERTY);
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() ? file : null;
    }

    /** Initializes the provider; with no camera to enumerate this completes at once. */
    public ListenableFuture<Void> initAsync(Context context, CameraXConfig cameraXConfig) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        future.set(null);
        return future;
    }

    @Override
    public boolean hasCamera(CameraSelector cameraSelector) {
        return picture() != null && cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_BACK;
    }

    /**
     * Binds the use cases to the back camera while the owner lives (its destruction unbinds them);
     * the same camera serves later bindings until everything is unbound.
     */
    @Override
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (!hasCamera(cameraSelector)) {
            throw new IllegalArgumentException(NO_CAMERA);
        }
        LifecycleCamera bindTo;
        synchronized (LifecycleCameraProviderImpl.class) {
            if (camera == null) {
                camera = new LifecycleCamera(picture());
            }
            bindTo = camera;
            for (UseCase useCase : useCases) {
                useCase.bindToCamera(bindTo);
                if (!bound.contains(useCase)) {
                    bound.add(useCase);
                }
            }
        }
        lifecycleOwner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                unbind(useCases);
            }
        });
        return bindTo;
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
        synchronized (LifecycleCameraProviderImpl.class) {
            unbind(bound.toArray(new UseCase[0]));
        }
    }

    @Override
    public void unbind(UseCase... useCases) {
        synchronized (LifecycleCameraProviderImpl.class) {
            for (UseCase useCase : useCases) {
                useCase.unbindFromCamera(camera);
                bound.remove(useCase);
            }
            if (bound.isEmpty()) {
                camera = null;
            }
        }
    }

    @Override
    public boolean isBound(UseCase useCase) {
        synchronized (LifecycleCameraProviderImpl.class) {
            return bound.contains(useCase);
        }
    }

    @Override
    public void unbind(SessionConfig sessionConfig) {
    }

    @Override
    public boolean isBound(SessionConfig sessionConfig) {
        return false;
    }
}
