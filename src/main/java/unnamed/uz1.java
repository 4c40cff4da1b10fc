/*
 * Compose invokes it to redraw WhatsNewSection for the same view model; only the composer argument
 * is used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes WhatsNewSection with the same view model. */
public final class uz1 implements Function2 {
    public final MainViewModel vm;
    public final int changed;
    public uz1(MainViewModel vm, int changed) {
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing in 1 forces the rerun even though vm is unchanged; updateChangedFlags fixes up
        // the stored bits.
        HomeScreenKt.WhatsNewSection(this.vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
