package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Conversar" in the menu: the voice conversation. */
public final class uy1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public uy1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 1: the camera screen's back arrow.
        if (this.kind == 1) {
            this.vm.goBack();
        } else {
            this.vm.startConversation();
        }
        return Unit.INSTANCE;
    }
}
