/*
 * Compose calls invoke with its Composer to draw the magnifier again, passing on the view model
 * and change flags captured when the restart was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ToolScreens.MagnifierScreen with the same view model. */
public final class MagnifierScreenRestarter implements Function2 {
    public final MainViewModel vm;
    public final int changed;

    public MagnifierScreenRestarter(MainViewModel vm, int changed) {
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is set on the kept flags before updateChangedFlags adjusts them; the second
        // argument is not read.
        ToolScreens.MagnifierScreen(this.vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
