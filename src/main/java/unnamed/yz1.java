package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The messages card (Home and menu): the message list. */
public final class yz1 implements Function0 {
    public final MainViewModel vm;
    public final boolean enabled;

    public yz1(MainViewModel vm, boolean enabled) {
        this.vm = vm;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Messages.INSTANCE);
        return Unit.INSTANCE;
    }
}
