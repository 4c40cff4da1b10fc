/*
 * Wraps a call to ObjectScreensKt.TeachObjectScreen in a Function2, so it can be invoked with a
 * Composer as the first argument and the held MainViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final MainViewModel owner;

    public DispatchAction(MainViewModel owner, int index) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        MainViewModel owner = this.owner;
        // The changed flags passed on are derived from the constant 9 by updateChangedFlags.
        int bitmask = RecomposeScopeImplKt.updateChangedFlags(9);
        ObjectScreensKt.TeachObjectScreen(owner, composer, bitmask);
        return Unit.INSTANCE;
    }
}
