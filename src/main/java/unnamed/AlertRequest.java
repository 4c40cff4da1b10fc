package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/** What the emergency screen's actions share: an event goes now, or first through the location dialog. */
final class AlertRequest {
    private AlertRequest() {}

    /**
     * With the location permission, [event] goes to EmergencyScreens.onEvent now; without it, it
     * waits in [pending], which opens the dialog that asks for the permission.
     */
    static void send(Context context, MainViewModel viewModel, MutableState<UiEvent> pending, UiEvent event) {
        if (LocationHelper.hasLocationPermission(context)) {
            EmergencyScreens.onEvent(viewModel, event);
        } else {
            pending.setValue(event);
        }
    }
}
