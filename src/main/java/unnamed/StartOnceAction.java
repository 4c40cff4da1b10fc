/*
 * Starts a voice search at most once while a flag state is false. The first call sets the flag,
 * stops the view model, and launches SearchByVoiceJob in the given coroutine scope with five other
 * states and the flag itself. Calls made while the flag is true return at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartOnceAction implements Function0 {
    public final MainViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final MutableState started;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;

    public StartOnceAction(MainViewModel viewModel, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.started = mutableState;
        this.stateG = mutableState2;
        this.stateH = mutableState3;
        this.stateI = mutableState4;
        this.stateJ = mutableState5;
        this.stateK = mutableState6;
    }

    @Override
    public final Object invoke() {
        if (!((Boolean) this.started.getValue()).booleanValue()) {
            // The flag is set before the job is launched, so a second call in the meantime does
            // nothing rather than starting a second job.
            this.started.setValue(Boolean.TRUE);
            MainViewModel viewModel = this.viewModel;
            // The view model is stopped before the new job starts.
            viewModel.stop();
            SearchByVoiceJob searchByVoiceJob = new SearchByVoiceJob(viewModel, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, this.started, null);
            BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, searchByVoiceJob);
        }
        return Unit.INSTANCE;
    }
}
