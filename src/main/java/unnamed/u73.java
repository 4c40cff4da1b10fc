package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Guardar esta explicação": the AI's interpretation becomes a saved note (kind 2 of R8's lambda group). */
public final class u73 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public u73(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.saveExplanation();
        return Unit.INSTANCE;
    }
}
