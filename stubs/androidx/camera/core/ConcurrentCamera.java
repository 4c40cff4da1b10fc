// Stands in for CameraX's androidx.camera.core.ConcurrentCamera (CameraX is not served): cameras bound together, and the per-camera configuration.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class ConcurrentCamera {
    private final List<Camera> cameras;

    public ConcurrentCamera(List<Camera> cameras) {
        this.cameras = cameras;
    }

    public List<Camera> getCameras() {
        return cameras;
    }

    /** One camera's selector, use cases and lifecycle owner. */
    public static final class SingleCameraConfig {
        private final CameraSelector cameraSelector;
        private final UseCaseGroup useCaseGroup;
        private final LifecycleOwner lifecycleOwner;

        public SingleCameraConfig(CameraSelector cameraSelector, UseCaseGroup useCaseGroup, LifecycleOwner lifecycleOwner) {
            this.cameraSelector = cameraSelector;
            this.useCaseGroup = useCaseGroup;
            this.lifecycleOwner = lifecycleOwner;
        }

        public CameraSelector getCameraSelector() {
            return cameraSelector;
        }

        public UseCaseGroup getUseCaseGroup() {
            return useCaseGroup;
        }

        public LifecycleOwner getLifecycleOwner() {
            return lifecycleOwner;
        }
    }
}
