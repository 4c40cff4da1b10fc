/*
 * A Function0 whose invoke returns whatever CameraCallbackMap.j() returns.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import kotlin.jvm.functions.Function0;

public final class CameraCallbackProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CameraCallbackMap.j();
    }
}
