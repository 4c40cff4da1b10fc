// Stands in for CameraX camera2-pipe integration's CameraCallbackMap (CameraX is not served): j() is the R8 form of its factory; the stand-in map holds no callbacks.
package androidx.camera.camera2.impl;

public final class CameraCallbackMap {
    public static CameraCallbackMap j() {
        return new CameraCallbackMap();
    }
}
