// Stands in for CameraX camera2-pipe's PruningCamera2DeviceManager (CameraX is not served): a is R8's static for its
// lambda that receives a close request's failure; the stand-in manager opens no camera, so no request of it is ever
// pending and the failure finds nothing to finish.
package androidx.camera.camera2.pipe.compat;

import kotlin.Unit;

public final class PruningCamera2DeviceManager {
    private PruningCamera2DeviceManager() {}

    public static Object a(RequestCloseById request, Throwable cause) {
        return Unit.INSTANCE;
    }
}
