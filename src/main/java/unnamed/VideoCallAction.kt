package unnamed

import androidx.compose.runtime.MutableState

/**
 * A contact's "Vídeo no WhatsApp": closes the contact's dialog ([selected]), sets the channel to
 * a WhatsApp video call and asks to confirm the call to [contact] ([callTarget]).
 */
class VideoCallAction(
    private val contact: ContactRecord,
    private val selected: MutableState<ContactRecord?>,
    private val channel: MutableState<CallChannel>,
    private val callTarget: MutableState<ContactRecord?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        channel.value = CallChannel.WHATSAPP_VIDEO
        callTarget.value = contact
    }
}
