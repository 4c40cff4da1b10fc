/*
 * Restart lambda kept for the image-reading screen, rerunning it with the view model captured at
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the image-reading screen ([ReadingScreensKt#ReadImageScreen]) alone when only its own state changed. */
public final class eq2 implements Function2<Composer, Integer, Unit> {
    private final MainViewModel viewModel;
    private final int changed;

    public eq2(MainViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is unused. The flags come from the captured changed value, with bit
        // 0 set so the rerun is forced, passed through updateChangedFlags.
        ReadingScreensKt.ReadImageScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
