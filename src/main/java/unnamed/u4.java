package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ouvir mensagens" on Home: the new messages are read. */
public final class u4 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public u4(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.startListening();
        return Unit.INSTANCE;
    }
}
