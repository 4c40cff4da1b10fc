// Stands in for CameraX's RedirectableLiveData (CameraX is not served): d is the R8 form of its identity mapper for redirected values.
package androidx.camera.core.impl.utils;

public final class RedirectableLiveData {
    public static Object d(Object value) {
        return value;
    }
}
