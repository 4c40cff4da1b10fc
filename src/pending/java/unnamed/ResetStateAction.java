package unnamed;

/**
 * State is reset before navigating to the saved-edit route for savedId. It always returns m45.a.
 */
public final class ResetStateAction implements jr1 {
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
        return m45.a;
    }
}
