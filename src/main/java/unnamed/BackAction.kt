package unnamed

/** A screen header's back arrow: the previous screen. [kind]: R8's group index (1 here). */
class BackAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    // Issue 14: the "Mandar áudio" header's back arrow first stops its recording and playback.
    private var voiceNote: VoiceNote? = null

    /** The "Mandar áudio" header's back arrow: stops [voiceNote]'s recording and playback, then goes back. */
    constructor(voiceNote: VoiceNote, vm: MainViewModel) : this(vm, 1) {
        this.voiceNote = voiceNote
    }

    override fun invoke() {
        voiceNote?.release()
        vm.goBack()
    }
}
