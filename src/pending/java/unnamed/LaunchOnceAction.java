package unnamed;

public final class LaunchOnceAction implements Function0 {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableFlag launched;
    public final MutableFlag firstState;
    public final MutableFlag secondState;
    public final MutableFlag thirdState;

    public LaunchOnceAction(MainViewModel mainViewModel, CoroutineScope coroutineScope, MutableFlag launched, MutableFlag firstState, MutableFlag secondState, MutableFlag thirdState) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.launched = launched;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the launch, so later invocations do nothing, even while the first
        // load is still running.
        MutableFlag launched = this.launched;
        if (!(Boolean) launched.getValue()) {
            launched.setValue(Boolean.TRUE);
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.beginLoad();
            LaunchOnceBlock block = new LaunchOnceBlock(mainViewModel, true, this.firstState, this.secondState, this.thirdState, launched, null);
            // The two nulls take the launch defaults, and the mask 3 marks both arguments as
            // defaulted.
            CoroutineBuildersKt.launch(this.scope, null, null, block, 3);
        }
        return Unit.INSTANCE;
    }
}
