/*
 * No-argument action whose type decides what to do with the target object. Type 0 returns the
 * result of CameraQuirks.a and type 1 returns the result of recompose on a ControlledComposition.
 * Type 2 requests the audio recording permission, and any other type toggles a string state.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.camera2.compat.quirk.CameraQuirks;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuirkOrPermissionAction implements Function0 {

    public final byte type;
    public final Object target;

    public QuirkOrPermissionAction(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return CameraQuirks.a((CameraQuirks) obj);
            case 1:
                return ((ControlledComposition) obj).recompose();
            case 2:
                ((ActivityResultLauncher) obj).launch("android.permission.RECORD_AUDIO", null);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) obj;
                // "avisos" becomes empty, and any other value, including empty, becomes "avisos".
                mutableState.setValue(Intrinsics.areEqual((String) mutableState.getValue(), "avisos") ? "" : "avisos");
                return Unit.INSTANCE;
        }
    }
}
