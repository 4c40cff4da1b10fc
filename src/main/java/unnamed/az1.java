package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Home's hint line: tapped, it is read aloud. */
public final class az1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public az1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.speakMessage("Voc\u00ea n\u00e3o precisa saber ler para estar conectado.");
        return Unit.INSTANCE;
    }
}
