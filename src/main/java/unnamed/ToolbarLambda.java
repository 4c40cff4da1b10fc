/*
 * Composable lambda that renders HomeContent for the view model captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final MainViewModel viewModel;

    /**
     * The int argument is ignored.
     */
    public ToolbarLambda(MainViewModel viewModel, int i) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only null is checked on the Integer argument; the caller's change bits are replaced by
        // fixed flags from updateChangedFlags(9).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        HomeScreenKt.HomeContent(this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
