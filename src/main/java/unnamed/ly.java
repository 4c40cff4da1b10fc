package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ler uma imagem" (kind 3 of R8's lambda group): the system's picker opens on images. */
public final class ly implements Function0<Object> {
    public final ManagedActivityResultLauncher<String, Object> picker;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ly(ManagedActivityResultLauncher<String, Object> picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        picker.launch("image/*");
        return Unit.INSTANCE;
    }
}
