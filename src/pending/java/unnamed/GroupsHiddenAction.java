package unnamed;

public final class GroupsHiddenAction implements jr1 {
    public final MainViewModel viewModel;
    public final e23 dialogVisible;

    public GroupsHiddenAction(MainViewModel viewModel, e23 dialogVisible) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Closes the dialog first, then sends the update and shows the confirmation message.
     */
    @Override
    public final Object invoke() {
        dialogVisible.setValue(Boolean.FALSE);
        MainViewModel viewModel = this.viewModel;
        viewModel.store.D(new StoreUpdate((byte) 1));
        MainViewModel.showMessage(viewModel, "Pronto. Os grupos não vão mais aparecer nem ser lidos. Para liberar algum, como o da família, vá em Ajustes, Grupos.");
        return m45.a;
    }
}
