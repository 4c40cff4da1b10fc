package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hold-to-talk's press state on the conversation screen (AppContainer.voiceHold): true while the
 * finger is on the button. Not the stored messages (AppContainer.messageStore).
 */
class VoiceHoldStore {
    /** The button is held. */
    @JvmField
    val isHolding: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The session's microphone is listening for the button's turn (VoiceUi.ListeningStatus shows it). */
    @JvmField
    val isListening: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The button is held, as the session's listening turn waits for it (listenManualPressedCoroutine). */
    val pressed: MutableStateFlow<Boolean> get() = isHolding

    /** The screen left: nothing is held. */
    fun clear() {
        isHolding.value = false
    }
}
