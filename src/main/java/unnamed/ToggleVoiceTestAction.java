/*
 * Toggles the voice test. While enabledState is true, a call stops the speech player. Otherwise
 * the call marks the test as running, lets the view model prepare it, and launches
 * VoiceTestPanel.CityChooserCoroutine in the given scope with both states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleVoiceTestAction implements Function0 {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableState enabledState;
    public final MutableState playState;

    public ToggleVoiceTestAction(CoroutineScope coroutineScope, MainViewModel mainViewModel, MutableState mutableFlag, MutableState mutableFlag2) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.enabledState = mutableFlag;
        this.playState = mutableFlag2;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.viewModel.speech.player.stop();
        } else {
            // The flag is set before the launch, so a second tap while the test runs takes the
            // stop branch instead of starting another coroutine.
            this.enabledState.setValue(Boolean.TRUE);
            this.viewModel.prepareTest();
            // The launch uses the default context and start mode.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceTestPanel.CityChooserCoroutine(this.viewModel, this.enabledState, this.playState, null));
        }
        return Unit.INSTANCE;
    }
}
