/*
 * A Function0 acting on MainViewModel, chosen by the kind byte. Kind 0 stops the session, clears
 * the selection and goes back, in that order. Any other kind navigates to AppRoute.Home. Both
 * paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchResetAction implements Function0 {
    public final byte kind;
    public final MainViewModel viewModel;

    public SearchResetAction(MainViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                mainViewModel.stopSession();
                mainViewModel.setSelection(null);
                mainViewModel.goBack();
                return Unit.INSTANCE;
            default:
                this.viewModel.navigate(AppRoute.Home.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
