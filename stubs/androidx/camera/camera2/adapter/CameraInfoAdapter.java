// Stands in for CameraX camera2-pipe integration's CameraInfoAdapter (CameraX is not served): c is the R8 form of its lazy camera-id value; the stand-in adapter describes no device.
package androidx.camera.camera2.adapter;

public final class CameraInfoAdapter {
    private final String cameraId;

    public CameraInfoAdapter(String cameraId) {
        this.cameraId = cameraId;
    }

    public static Object c(CameraInfoAdapter adapter) {
        return adapter.cameraId;
    }

    /** Another of its lazy values (the first commit's ActionRunner kind 0, under the name that file gives it); the stand-in adapter describes no device: none. */
    public static Object computeLazy(CameraInfoAdapter adapter) {
        return null;
    }

    /** Another of its lazy values (the first commit's ActionCallback kind 2, as R8 names it there); the stand-in adapter describes no device: none. */
    public static Object b(CameraInfoAdapter adapter) {
        return null;
    }
}
