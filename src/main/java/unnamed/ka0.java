package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Aprender" in the menu: the tutorials. */
public final class ka0 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ka0(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Tutorials.INSTANCE);
        return Unit.INSTANCE;
    }
}
