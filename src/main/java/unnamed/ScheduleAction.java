/*
 * Adapts a call on a zu0 to Compose's two-argument function form. invoke receives a Composer and
 * an Integer, then calls target.a with the stored argument, the Composer and flags computed from
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleAction implements Function2 {
    public final zu0 target;
    public final vu0 argument;

    public ScheduleAction(zu0 zu0Var, vu0 vu0Var, int i) {
        this.target = zu0Var;
        this.argument = vu0Var;
    }

    @Override // unnamed.zr1
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.target.a(this.argument, composer, flags);
        return Unit.INSTANCE;
    }
}
