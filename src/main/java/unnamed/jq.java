package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ler com a câmera": the camera screen (kind 5 of R8's lambda group). */
public final class jq implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public jq(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.navigate(AppRoute.Camera2.INSTANCE);
        return Unit.INSTANCE;
    }
}
