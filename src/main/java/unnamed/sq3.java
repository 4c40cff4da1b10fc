package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Permitir câmera" (kind 0 of R8's lambda group): the system asks for the camera permission. */
public final class sq3 implements Function0<Object> {
    public final ManagedActivityResultLauncher<String, Boolean> launcher;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public sq3(ManagedActivityResultLauncher<String, Boolean> launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch("android.permission.CAMERA");
        return Unit.INSTANCE;
    }
}
