package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetVoiceStateAction implements Function0 {
    public final ContactItem contact;
    public final MutableFlag pending;
    public final MutableFlag channel;
    public final MutableFlag selectedContact;

    public ResetVoiceStateAction(ContactItem contactItem, MutableFlag pending, MutableFlag channel, MutableFlag selectedContact) {
        this.contact = contactItem;
        this.pending = pending;
        this.channel = channel;
        this.selectedContact = selectedContact;
    }

    /**
     * Clears pending, switches the channel to WHATSAPP_VOICE and selects the captured contact,
     * whatever the earlier state was.
     */
    @Override
    public final Object invoke() {
        this.pending.setValue(null);
        this.channel.setValue(CallChannel.WHATSAPP_VOICE);
        this.selectedContact.setValue(this.contact);
        return Unit.INSTANCE;
    }
}
