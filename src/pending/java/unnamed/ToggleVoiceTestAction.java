package unnamed;

public final class ToggleVoiceTestAction implements Function0 {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableFlag enabledState;
    public final MutableFlag playState;

    public ToggleVoiceTestAction(CoroutineScope coroutineScope, MainViewModel mainViewModel, MutableFlag mutableFlag, MutableFlag mutableFlag2) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.enabledState = mutableFlag;
        this.playState = mutableFlag2;
    }

    @Override
    public final Object invoke() {
        // While a test is running, a tap only stops the player and leaves enabledState as it is.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.viewModel.speech.player.stop();
        } else {
            // The flag is set before prepareTest and the launch, so a second tap meanwhile stops
            // playback instead of starting another test.
            this.enabledState.setValue(Boolean.TRUE);
            this.viewModel.prepareTest();
            // The 3 is the default-argument mask, so the launch uses the default context and start
            // mode.
            CoroutineBuildersKt.launch(this.scope, null, null, new VoiceTestPanel.CityChooserCoroutine(this.viewModel, this.enabledState, this.playState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
