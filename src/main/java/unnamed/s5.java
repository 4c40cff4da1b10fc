package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Guardados" in the menu: the saved notes. */
public final class s5 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public s5(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Saved.INSTANCE);
        return Unit.INSTANCE;
    }
}
