package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ler mensagem copiada": the copied-message screen (kind 1 of R8's lambda group). */
public final class p50 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public p50(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.navigate(AppRoute.CopiedText.INSTANCE);
        return Unit.INSTANCE;
    }
}
