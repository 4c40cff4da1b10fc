package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The camera screen's permission answer (kind 1 of R8's lambda group): the screen's permission
 * state takes it; allowed, the app says where to point the phone; refused, what the screen shows.
 */
public final class yy0 implements Function1<Object, Object> {
    public final MainViewModel vm;
    public final MutableState<Boolean> granted;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public yy0(MainViewModel vm, MutableState<Boolean> granted, byte kind) {
        this.vm = vm;
        this.granted = granted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object answer) {
        boolean allowed = Boolean.TRUE.equals(answer);
        granted.setValue(allowed);
        MainViewModel.speak(vm, allowed ? "Aponte o celular para o papel." : "Sem permissão da câmera.");
        return Unit.INSTANCE;
    }
}
