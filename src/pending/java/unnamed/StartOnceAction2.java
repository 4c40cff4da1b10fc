package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the view model once and launches a StartOnceJob in scope with all the state holders,
 * startedFlag included.
 */
public final class StartOnceAction2 implements Function0 {

    public final MainViewModel viewModel;

    public final CoroutineScope scope;

    public final MutableState startedFlag;

    public final MutableState dataState;

    public final MutableState errorState;

    public final MutableState loadingState;

    public final MutableState cameraState;

    public final MutableState zoomState;

    public final MutableState flashState;

    public final MutableState torchState;

    public final MutableState focusState;

    public final MutableState resultState;

    public final MutableState readyState;

    public StartOnceAction2(MainViewModel viewModel, CoroutineScope scope, MutableState startedFlag, MutableState dataState, MutableState errorState, MutableState loadingState, MutableState cameraState, MutableState zoomState, MutableState flashState, MutableState torchState, MutableState focusState, MutableState resultState, MutableState readyState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.startedFlag = startedFlag;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.cameraState = cameraState;
        this.zoomState = zoomState;
        this.flashState = flashState;
        this.torchState = torchState;
        this.focusState = focusState;
        this.resultState = resultState;
        this.readyState = readyState;
    }

    @Override
    public Object invoke() {
        // Runs only on the first call
        if (!(Boolean) startedFlag.getValue()) {
            // Set before the launch, so a second call made while the job is still running sees
            // true and does nothing.
            startedFlag.setValue(Boolean.TRUE);
            // Runs on the calling thread, before the job is launched.
            viewModel.prepareStart();
            BuildersKt.b(scope, null, null, new StartOnceJob(
                    viewModel, dataState, errorState, loadingState,
                    cameraState, zoomState, flashState, torchState,
                    focusState, resultState, readyState, startedFlag, null), 3);
        }
        return Unit.INSTANCE;
    }
}
