package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Ligar" under a trusted contact: calls the contact's phone (the dialer when calls are not allowed). */
public final class CallAction implements Function0<Unit> {
    private final MainViewModel viewModel;
    private final ContactRecord contact;
    private final Context context;

    public CallAction(MainViewModel viewModel, ContactRecord contact, Context context, byte kind) {
        this.viewModel = viewModel;
        this.contact = contact;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        if (contact.phone != null) {
            IntentHelper.dialPhone(context, contact.phone);
        }
        return Unit.INSTANCE;
    }
}
