/*
 * Two-argument callback that re-invokes a composable with stored arguments. Kind 0 draws a basic
 * alert dialog through the override with its scope, and any other kind draws the choose-object
 * screen with the view model and list. Only the first argument, the Composer, is used.
 */
package unnamed;

import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedBiFunction implements Function2 {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public KindedBiFunction(final Object target, final Object extra, final int flags, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // target and extra must match the kind's casts: a dialog override and its scope for kind
        // 0, otherwise a MainViewModel and a List.
        switch (this.kind) {
            case 0:
                final DefaultBasicAlertDialogOverride renderer = (DefaultBasicAlertDialogOverride) this.target;
                final BasicAlertDialogOverrideScope state = (BasicAlertDialogOverrideScope) this.extra;
                final Composer composer = (Composer) p0;
                // The fixed change flags pass through updateChangedFlags, as Compose requires when
                // a composable is re-called from its recompose scope.
                renderer.BasicAlertDialog(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                final MainViewModel viewModel = (MainViewModel) this.target;
                final List list = (List) this.extra;
                final Composer composer2 = (Composer) p0;
                ObjectScreensKt.ChooseObjectScreen(viewModel, list, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
