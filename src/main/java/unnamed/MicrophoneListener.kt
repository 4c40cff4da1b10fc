package unnamed

/**
 * Sends each microphone chunk to the live conversation ([session]'s connection), except while the
 * microphone is muted (the AI is saying goodbye, or a voice test) or the echo guard holds it (the
 * AI is saying its answer again in Portuguese). [kind] is the tag the callers give (2: the live
 * conversation's microphone).
 */
class MicrophoneListener(private val session: LiveVoiceController, private val kind: Byte) : (ByteArray) -> Unit {
    override fun invoke(pcm: ByteArray) {
        if (session.micMuted || session.echoGuard || session.closing) return
        session.lastAudioTime = System.currentTimeMillis()
        session.session?.sendAudio(pcm)
    }
}
