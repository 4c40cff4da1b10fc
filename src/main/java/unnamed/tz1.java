package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Conhecer" on the news card: the app's tour (the lesson "me_escuta_tour"), and the card is not shown again. */
public final class tz1 implements Function0 {
    public final MainViewModel vm;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public tz1(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.dismissWhatsNew();
        this.vm.navigate(new AppRoute.Tutorial("me_escuta_tour"));
        return Unit.INSTANCE;
    }
}
