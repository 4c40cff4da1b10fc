/*
 * Tap action that moves the app to the emergency route through the view model's navigate and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Emerg\u00eancia" on Home. */
public final class fz1 implements Function0 {
    public final MainViewModel vm;

    public fz1(MainViewModel vm) {
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        this.vm.navigate(AppRoute.Emergency.INSTANCE);
        return Unit.INSTANCE;
    }
}
