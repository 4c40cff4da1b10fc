package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The menu's "Configura\u00e7\u00f5es" icon. */
public final class ty1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ty1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Settings2.INSTANCE);
        return Unit.INSTANCE;
    }
}
