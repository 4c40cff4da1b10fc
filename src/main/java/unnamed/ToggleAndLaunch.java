/*
 * Tap handler for a record toggle. If recording is already flagged it clears the voice hold.
 * Otherwise it flags recording, starts recording on the view model and launches a
 * ToggleSuspendLambda in the given scope with both states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleAndLaunch implements Function0 {

    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final MutableState recordingState;
    public final MutableState resultState;

    public ToggleAndLaunch(CoroutineScope coroutineScope, MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.recordingState = mutableState;
        this.resultState = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.recordingState;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // This branch leaves recordingState unchanged.
            this.viewModel.app.voiceHold.clear();
        } else {
            // The flag is set before recording starts and the coroutine launches, so a second tap
            // during startup takes the clearing branch instead of starting again.
            mutableState.setValue(true);
            this.viewModel.startRecording();
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleSuspendLambda(this.viewModel, this.resultState, this.recordingState, null));
        }
        return Unit.INSTANCE;
    }
}
