package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The text-read screen's back arrow: the screen before it (kind 0 of R8's lambda group). */
public final class pq3 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public pq3(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.goBack();
        return Unit.INSTANCE;
    }
}
