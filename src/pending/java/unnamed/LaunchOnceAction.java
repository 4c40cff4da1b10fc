package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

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
        // The flag is set before the launch, so later invocations do nothing, even while the first
        // load is still running.
        MutableState launched = this.launched;
        if (!(Boolean) launched.getValue()) {
            launched.setValue(Boolean.TRUE);
            MainViewModel mainViewModel = this.viewModel;
            mainViewModel.beginLoad();
            LaunchOnceBlock block = new LaunchOnceBlock(mainViewModel, true, this.firstState, this.secondState, this.thirdState, launched, null);
            // The two nulls take the launch defaults, and the mask 3 marks both arguments as
            // defaulted.
            BuildersKt.launch(this.scope, null, null, block, 3);
        }
        return Unit.INSTANCE;
    }
}
