package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ler um PDF" (kind 2 of R8's lambda group): the system's document picker opens on PDFs. */
public final class o50 implements Function0<Object> {
    public final ManagedActivityResultLauncher<String[], Object> picker;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public o50(ManagedActivityResultLauncher<String[], Object> picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        picker.launch(new String[]{"application/pdf"});
        return Unit.INSTANCE;
    }
}
