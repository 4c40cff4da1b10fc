package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Agora n\u00e3o" on the news card: it is not shown again. */
public final class i5 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public i5(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.dismissWhatsNew();
        return Unit.INSTANCE;
    }
}
