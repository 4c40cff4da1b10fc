/*
 * Draws the dismiss button of the location dialog as a composable lambda. The label depends on
 * whether the waiting event is a SendAlert. A click clears pending, which closes the dialog, and
 * for an alert only, the same event then goes to EmergencyScreens.onEvent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The location dialog's other button: an alert goes without the location ("Mandar sem
 * localização"); "Onde estou agora" is just closed ("Agora não").
 */
public final class DismissCallback implements Function2<Composer, Integer, Unit> {
    private final UiEvent event;
    private final MainViewModel viewModel;
    private final MutableState<UiEvent> pending;

    public DismissCallback(UiEvent event, MainViewModel viewModel, MutableState<UiEvent> pending) {
        this.event = event;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2 and the composer allows skipping, the button is
        // not drawn again and the group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean alert = event instanceof UiEvent.SendAlert;
        Dialogs.textButton(alert ? "Mandar sem localização" : "Agora não", () -> {
            // Pending is cleared before the alert is sent, so the dialog is gone before the event
            // is sent.
            pending.setValue(null);
            if (alert) {
                EmergencyScreens.onEvent(viewModel, event);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
