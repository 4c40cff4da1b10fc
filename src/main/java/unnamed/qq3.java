package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cancel button under "Identificando…": the AI's work on the text read stops (kind 0 of R8's lambda group). */
public final class qq3 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public qq3(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.cancelIdentification();
        return Unit.INSTANCE;
    }
}
