/*
 * Composable lambda that draws the danger-coloured "Bloquear" action card, whose click action is a
 * GroupsHiddenAction built from the view model and the onBlock state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BlockButtonComposable implements Function2 {
    public final MainViewModel state;
    public final MutableState onBlock$delegate;

    public BlockButtonComposable(MainViewModel state, MutableState onBlock) {
        this.state = state;
        this.onBlock$delegate = onBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // Runs the body unless Compose reports that nothing changed and skipping is allowed; in
        // that case it skips to the end of the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int iconRes = 2131165304;
            MainViewModel viewModel = this.state;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object action = composer.rememberedValue();
            // The action is remembered across recompositions and rebuilt only when the view model
            // instance changes or nothing has been remembered yet, so ActionCard receives the same
            // action object between rebuilds.
            if (viewModelChanged || action == Composer.Companion.getEmpty()) {
                action = new GroupsHiddenAction(viewModel, this.onBlock$delegate);
                composer.updateRememberedValue((Object) action);
            }

            ComponentsKt.ActionCard(
                    "Bloquear",
                    iconRes,
                    (Function0) action,
                    null,
                    AppColors.DANGER,
                    0L,
                    null,
                    56,
                    null,
                    false,
                    composer,
                    12582918,
                    872);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
