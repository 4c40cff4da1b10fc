package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Tempo" in the menu: the weather. */
public final class h5 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public h5(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Weather.INSTANCE);
        return Unit.INSTANCE;
    }
}
