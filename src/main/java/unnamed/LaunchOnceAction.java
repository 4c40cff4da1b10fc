/*
 * Click action that starts the view model's calculation at most once while the shared launched
 * flag stays false. It marks the flag, calls beginCalculation, then launches a CalculationJob in
 * the given scope with the three captured states and the flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchOnceAction implements Function0 {
    public final MainViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableState launched;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public LaunchOnceAction(MainViewModel mainViewModel, CoroutineScope coroutineScope, MutableState launched, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.viewModel = mainViewModel;
        this.scope = coroutineScope;
        this.launched = launched;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        MutableState launched = this.launched;
        // Any invocation while launched is already true does nothing.
        if (!(Boolean) launched.getValue()) {
            // The flag is set before the launch, so a repeat invocation during the launch also
            // sees true. The same state object is handed to the job.
            launched.setValue(Boolean.TRUE);
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.beginCalculation();
            CalculationJob block = new CalculationJob(mainViewModel, true, this.firstState, this.secondState, this.thirdState, launched, null);
            // The launch's defaults: no added context, started at once.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
