package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the location permission request: the event that waited for it goes on either way
 * (without the permission, the message asks to be called instead of giving the location).
 */
public final class LauncherResultCallback implements Function1<Map<String, Boolean>, Unit> {
    /** The waiting slot of the screen made before this one: a screen made again (the phone turned) while Android asks answers for it. */
    private static MutableState<UiEvent> earlier;
    private static MutableState<UiEvent> latest;

    private final MutableState<UiEvent> waiting;
    private final MainViewModel viewModel;

    public LauncherResultCallback(MutableState<UiEvent> waiting, MainViewModel viewModel, byte kind) {
        this.waiting = waiting;
        this.viewModel = viewModel;
        if (latest != waiting) {
            earlier = latest;
            latest = waiting;
        }
    }

    @Override
    public Unit invoke(Map<String, Boolean> answers) {
        UiEvent event = waiting.getValue();
        if (event == null && earlier != null) {
            event = earlier.getValue();
        }
        waiting.setValue(null);
        if (earlier != null) {
            earlier.setValue(null);
        }
        if (event != null) {
            EmergencyScreens.onEvent(viewModel, event);
        }
        return Unit.INSTANCE;
    }
}
