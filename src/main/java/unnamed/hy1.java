package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Perguntar à IA" under the text read: a question about it heard and answered by the AI (kind 2 of R8's lambda group). */
public final class hy1 implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public hy1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.askAiByVoice();
        return Unit.INSTANCE;
    }
}
