package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Aprender" (Professor Digital) on Home: the tutorials. */
public final class bz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public bz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 2: "Ler outra" on the text-read screen: the camera again.
        this.vm.navigate(this.kind == 2 ? AppRoute.Camera2.INSTANCE : AppRoute.Tutorials.INSTANCE);
        return Unit.INSTANCE;
    }
}
