/*
 * A restart lambda: Compose calls it with a composer to run GuideScreen again for the same view
 * model, passing the changed flags it was built with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the copied-message screen alone when only its own state changed. */
public final class GuideScreenUpdate implements Function2<Composer, Integer, Unit> {
    private final MainViewModel viewModel;
    private final int changed;

    public GuideScreenUpdate(MainViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 before updateChangedFlags forces GuideScreen to run again rather than
        // skip, as Compose restart lambdas require.
        GuideScreenKt.GuideScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
