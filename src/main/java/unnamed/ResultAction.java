package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The location dialog dismissed (back or a tap outside): it closes and nothing is sent. */
public final class ResultAction implements Function0<Unit> {
    private final UiEvent event;
    private final MainViewModel viewModel;
    private final MutableState<UiEvent> pending;

    public ResultAction(UiEvent event, MainViewModel viewModel, MutableState<UiEvent> pending) {
        this.event = event;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Unit invoke() {
        pending.setValue(null);
        return Unit.INSTANCE;
    }
}
