package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The menu's stop button: ends the voice session and the speech. */
public final class i02 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public i02(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.stopSession();
        return Unit.INSTANCE;
    }
}
