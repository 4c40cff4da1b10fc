package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The suggestion's "Agora n\u00e3o". */
public final class dc0 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public dc0(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.dismissSuggestion();
        return Unit.INSTANCE;
    }
}
