// Stands in for CameraX's androidx.camera.core.impl.CameraRepository (CameraX is not served): a is the R8 form of its release-done callback, which drops the camera from those being released.
package androidx.camera.core.impl;

import java.util.HashSet;
import java.util.Set;

public final class CameraRepository {
    private final Set<CameraInternal> releasingCameras = new HashSet<>();

    public static void a(CameraRepository repository, CameraInternal camera) {
        synchronized (repository.releasingCameras) {
            repository.releasingCameras.remove(camera);
        }
    }
}
