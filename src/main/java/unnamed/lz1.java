package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Home's unread-count button: the message list. */
public final class lz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public lz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 2: "Explicar com IA" on the text-read screen.
        if (this.kind == 2) {
            this.vm.explainText();
        } else {
            this.vm.navigate(AppRoute.Messages.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
