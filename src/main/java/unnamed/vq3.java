/*
 * Reruns CameraScreen with the captured view model and saved flags when Compose invokes it; the
 * Integer argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the camera screen ([ReadingScreensKt#CameraScreen]) alone when only its own state changed. */
public final class vq3 implements Function2<Composer, Integer, Unit> {
    private final MainViewModel viewModel;
    private final int changed;

    public vq3(MainViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets Compose's force bit, so CameraScreen reruns; updateChangedFlags
        // prepares the stored bits.
        ReadingScreensKt.CameraScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
