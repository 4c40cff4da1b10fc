package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Conversar" on Home: the voice conversation. */
public final class zf implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public zf(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.startConversation();
        return Unit.INSTANCE;
    }
}
