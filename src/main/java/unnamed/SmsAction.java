/*
 * Invoked with no arguments, it wraps the stored contact in a new UiEvent.SendAlert with true and
 * hands it, with the screen's context, view model and pending-event state, to AlertRequest.send.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "SMS" under a trusted contact: the help message, with the location, by SMS (works without internet). */
public final class SmsAction implements Function0<Unit> {
    private final ContactRecord contact;
    private final Context context;
    private final MainViewModel viewModel;
    /**
     * The screen's UiEvent state, passed to AlertRequest.send as is; this class never reads or
     * sets it.
     */
    private final MutableState<UiEvent> pending;

    public SmsAction(ContactRecord contact, Context context, MainViewModel viewModel, MutableState<UiEvent> pending) {
        this.contact = contact;
        this.context = context;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Unit invoke() {
        // A new SendAlert event is built on every call, so each tap starts its own request.
        AlertRequest.send(context, viewModel, pending, new UiEvent.SendAlert(contact, true));
        return Unit.INSTANCE;
    }
}
