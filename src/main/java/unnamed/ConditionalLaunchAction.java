/*
 * The launch only schedules NameSaveCoroutine in the view model's scope, so onDone runs right
 * away, before the save completes. onDone runs whether the name was blank or not.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Launches the name-saving coroutine when the entered name is not blank, then runs the completion callback.
public final class ConditionalLaunchAction implements Function0 {
    /**
     * Passed unchanged to NameSaveCoroutine together with the name.
     */
    public final long pendingId;

    public final MutableState nameState;

    public final MainViewModel viewModel;

    public final Function0 onDone;

    public ConditionalLaunchAction(long pendingId, Function0 onDone, MainViewModel viewModel, MutableState nameState) {
        this.viewModel = viewModel;
        this.pendingId = pendingId;
        this.onDone = onDone;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        // isBlank treats whitespace-only text as blank. Non-blank text is passed on exactly as
        // typed, surrounding spaces included.
        if (!StringsKt.isBlank((String) this.nameState.getValue())) {
            String str = (String) this.nameState.getValue();
            MainViewModel mainViewModel = this.viewModel;
            String str2 = str;
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameSaveCoroutine(mainViewModel, this.pendingId, str2, null));
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
