package unnamed;

public final class DeleteResponseAction
implements Action0 {
    public final MainViewModel viewModel;
    public final long noteId;
    public final GuideItem request;

    public DeleteResponseAction(MainViewModel mainViewModel, long l, GuideItem guideItem) {
        this.viewModel = mainViewModel;
        this.noteId = l;
        this.request = guideItem;
    }

    /**
     * Clears the selection, launches DeleteResponseTask on IoDispatcher in the view model scope,
     * then posts the confirmation. The message does not wait for the task, and a null request key
     * throws before anything runs.
     */
    @Override
    public final Object invoke() {
        String string = this.request.key;
        MainViewModel mainViewModel = this.viewModel;
        long l = this.noteId;
        mainViewModel.getClass();
        string.getClass();
        mainViewModel.setSelectedItem(null);
        TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineBuildersKt.launch(ViewModelScopeKt.getScope(mainViewModel), IoDispatcher.INSTANCE, null, new DeleteResponseTask(mainViewModel, l, string, null), 2);
        MainViewModel.postAssistantMessage(mainViewModel, "Apaguei essa resposta.");
        return UnitResult.INSTANCE;
    }
}
