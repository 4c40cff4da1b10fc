// Stands in for CameraX camera2-pipe's RequestCloseById (CameraX is not served): a device manager's request to
// close one camera, which DragScrollHandler's other kind hands to PruningCamera2DeviceManager.
package androidx.camera.camera2.pipe.compat;

public final class RequestCloseById {
    private RequestCloseById() {}
}
