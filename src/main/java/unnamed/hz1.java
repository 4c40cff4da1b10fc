package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Home's stop button: ends the voice session and the speech. */
public final class hz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public hz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // 1: "Ouvir o texto" on the text-read screen: the text is said again (a paper's through KindedAction kind 1,
        // the first commit's class under this name, whose kind 0, Home's stop, would only cancel the session's turn).
        if (this.kind == 1) {
            this.vm.listenText();
        } else {
            this.vm.stopSession();
        }
        return Unit.INSTANCE;
    }
}
