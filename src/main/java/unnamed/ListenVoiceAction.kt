package unnamed

/** The voice picker's "Ouvir": a sample said in [voice], without choosing it. [kind] is the release build's merged-lambda case. */
class ListenVoiceAction(
    private val vm: MainViewModel,
    private val voice: VoiceInfo,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() = vm.previewVoice(voice)
}
