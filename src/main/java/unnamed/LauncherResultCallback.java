package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the location permission request: the event that waited for it goes on either way
 * (without the permission, the message asks to be called instead of giving the location).
 */
public final class LauncherResultCallback implements Function1<Boolean, Unit> {
    /** The alert sent to the permission request as well: a screen made again (the phone turned) answers it with [waiting] empty. */
    static UiEvent asked;

    private final MutableState<UiEvent> waiting;
    private final MainViewModel viewModel;

    public LauncherResultCallback(MutableState<UiEvent> waiting, MainViewModel viewModel, byte kind) {
        this.waiting = waiting;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean granted) {
        UiEvent event = waiting.getValue() != null ? waiting.getValue() : asked;
        waiting.setValue(null);
        asked = null;
        if (event != null) {
            EmergencyScreens.onEvent(viewModel, event);
        }
        return Unit.INSTANCE;
    }
}
