/*
 * A composable function object that runs the stored callback content with the stored TextStyle
 * provided as the current text style through ProvideTextStyle. The changed-bits argument is only
 * cast and not otherwise used. The call always passes updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreUpdater implements Function2 {
    public final TextStyle store;
    public final Function2 callback;

    public StoreUpdater(final TextStyle store, final ComposableLambdaImpl callback, final int flags) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object composerObj, final Object changeableBitsObj) {
        final Composer composer = (Composer) composerObj;
        ((Integer) changeableBitsObj).getClass();
        TextKt.ProvideTextStyle(this.store, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
