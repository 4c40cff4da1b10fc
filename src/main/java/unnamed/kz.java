package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Perguntar" under the text read ("Quanto custa? Qual o vencimento?"): one question about the paper read, asked aloud and answered (kind 4 of R8's lambda group). */
public final class kz implements Function0<Object> {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public kz(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        vm.askAboutDocument();
        return Unit.INSTANCE;
    }
}
