package unnamed

/**
 * The "Mandar áudio" header's back arrow (the name VoiceNoteRecorder creates): stops [voiceNote]'s recording and
 * playback, then goes back. Other headers' back arrows are the first commit's ActionInvoker2 kind 1.
 */
class BackAction(private val voiceNote: VoiceNote, private val vm: MainViewModel) : () -> Unit {
    override fun invoke() {
        voiceNote.release()
        vm.goBack()
    }
}
