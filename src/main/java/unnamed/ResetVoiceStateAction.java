/*
 * Action that clears the pending state, sets the channel to the fixed voice-call value and makes
 * the captured contact the selected one, in that order, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ResetVoiceStateAction implements Function0 {
    public final ContactRecord contact;
    public final MutableState pending;
    public final MutableState channel;
    public final MutableState selectedContact;

    public ResetVoiceStateAction(ContactRecord contactItem, MutableState pending, MutableState channel, MutableState selectedContact) {
        this.contact = contactItem;
        this.pending = pending;
        this.channel = channel;
        this.selectedContact = selectedContact;
    }

    @Override
    public final Object invoke() {
        this.pending.setValue(null);
        this.channel.setValue(CallChannel.WHATSAPP_VOICE);
        this.selectedContact.setValue(this.contact);
        return Unit.INSTANCE;
    }
}
