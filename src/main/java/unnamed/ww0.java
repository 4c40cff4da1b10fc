package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Emerg\u00eancia" in the menu. */
public final class ww0 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ww0(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Emergency.INSTANCE);
        return Unit.INSTANCE;
    }
}
