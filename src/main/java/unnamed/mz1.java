package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "C\u00e2mera" on Home. */
public final class mz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public mz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Camera2.INSTANCE);
        return Unit.INSTANCE;
    }
}
