/*
 * Each tap of one contact's button becomes a SendAlert event for that contact. The event goes to
 * AlertRequest.send together with the context, the view model and the shared pending-event state.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Avisar <contato>": the help message, with the location, in WhatsApp (SMS where it is missing). */
public final class WhatsAppAction implements Function0<Unit> {
    private final ContactRecord contact;
    private final Context context;
    private final MainViewModel viewModel;
    private final MutableState<UiEvent> pending;

    public WhatsAppAction(ContactRecord contact, Context context, MainViewModel viewModel, MutableState<UiEvent> pending) {
        this.contact = contact;
        this.context = context;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Unit invoke() {
        // The second SendAlert argument is always false for taps from this button.
        AlertRequest.send(context, viewModel, pending, new UiEvent.SendAlert(contact, false));
        return Unit.INSTANCE;
    }
}
