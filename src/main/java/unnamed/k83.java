/*
 * Reruns ResultScreen with the captured view model and saved flags when Compose invokes it; the
 * Integer argument goes unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the text-read screen ([ReadingScreensKt#ResultScreen]) alone when only its own state changed. */
public final class k83 implements Function2<Composer, Integer, Unit> {
    private final MainViewModel viewModel;
    private final int changed;

    public k83(MainViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, Compose's force flag, so ResultScreen reruns; updateChangedFlags
        // adjusts the stored bits first.
        ReadingScreensKt.ResultScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
