package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State is reset before navigating to the saved-edit route for savedId. It always returns Unit.INSTANCE.
 */
public final class ResetStateAction implements Function0 {
    public final MainViewModel viewModel;
    public final long savedId;

    public ResetStateAction(MainViewModel viewModel, long savedId) {
        this.viewModel = viewModel;
        this.savedId = savedId;
    }

    @Override
    public final Object invoke() {
        final MainViewModel mainViewModel = this.viewModel;
        mainViewModel.resetState();
        mainViewModel.navigate(new AppRoute.SavedEdit(this.savedId));
        return Unit.INSTANCE;
    }
}
