package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The messages list's "Grupos": the groups that sent messages (AppRoute.Groups), over the list (back returns to it). */
public final class SecondaryButtonAction implements Function0 {
    public final MainViewModel vm;
    public final byte kind;

    public SecondaryButtonAction(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Groups.INSTANCE);
        return Unit.INSTANCE;
    }
}
