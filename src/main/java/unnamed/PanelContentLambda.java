/*
 * Composable lambda that renders HistoryScreen with the view model, title and subtitle captured at
 * construction, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final MainViewModel viewModel;
    public final String title;
    public final String subtitle;

    /**
     * The trailing int is accepted but not stored, so it has no effect on what invoke() draws.
     */
    public PanelContentLambda(MainViewModel viewModel, String title, String subtitle, int i) {
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The Integer argument is only null-checked. The flags passed on are always updateChangedFlags(9).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's change bits are not forwarded, so HistoryScreen gets the same flags on
        // every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        HistoryScreenKt.HistoryScreen(this.viewModel, this.title, this.subtitle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
