package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Conversar com IA" on Home: the live AI voice. */
public final class gz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public gz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 1: "Tirar outra" on the text-read screen, when the photo could not be read.
        this.vm.navigate(this.kind == 1 ? AppRoute.Camera2.INSTANCE : AppRoute.Live.INSTANCE);
        return Unit.INSTANCE;
    }
}
