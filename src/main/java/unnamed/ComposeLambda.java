/*
 * Restart callback that calls HomeScreenKt.MessageCard again with the captured view model and flag
 * when Compose recomposes. The changed flags it passes are a fixed constant run through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final MainViewModel viewModel;
    public final boolean flag;

    public ComposeLambda(MainViewModel mainViewModel, boolean z, int i) {
        this.viewModel = mainViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        HomeScreenKt.MessageCard(this.viewModel, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
