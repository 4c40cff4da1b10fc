package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The location dialog's "Permitir": the dialog closes, [event] waits in [waiting] and the
 * permission is asked; LauncherResultCallback sends it on with the answer.
 */
public final class AllowLocationAction implements Function2<Composer, Integer, Unit> {
    private final UiEvent event;
    private final ManagedActivityResultLauncher<String, Boolean> launcher;
    private final MutableState<UiEvent> pending;
    private final MutableState<UiEvent> waiting;

    public AllowLocationAction(UiEvent event, ManagedActivityResultLauncher<String, Boolean> launcher,
            MutableState<UiEvent> pending, MutableState<UiEvent> waiting) {
        this.event = event;
        this.launcher = launcher;
        this.pending = pending;
        this.waiting = waiting;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Dialogs.textButton("Permitir", () -> {
            waiting.setValue(event);
            LauncherResultCallback.asked = event;
            pending.setValue(null);
            launcher.launch("android.permission.ACCESS_FINE_LOCATION");
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
