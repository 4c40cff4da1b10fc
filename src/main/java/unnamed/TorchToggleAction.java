/*
 * A click action that flips a torch flag held in Compose state. It then asks the current CameraX
 * camera, if one is set, to turn its torch on or off to match.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class TorchToggleAction implements Function0 {

    public final MutableState torchEnabled;

    public final MutableState camera;

    public TorchToggleAction(MutableState mutableFlag, MutableState mutableFlag2) {
        this.torchEnabled = mutableFlag;
        this.camera = mutableFlag2;
    }

    @Override
    public final Object invoke() {
        // The flag flips even when no camera is set. The new value is read back below, so the
        // torch always matches the flag after the toggle.
        this.torchEnabled.setValue(!((Boolean) this.torchEnabled.getValue()).booleanValue());
        Camera camera = (Camera) this.camera.getValue();
        // With no camera or no camera control, only the state changes.
        if (camera != null) {
            CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(((Boolean) this.torchEnabled.getValue()).booleanValue());
            }
        }
        return Unit.INSTANCE;
    }
}
