package unnamed

/** The voice picker's "Escolher": [voice] becomes the app's voice (MainViewModel.selectVoice). */
class SelectOptionAction(private val vm: MainViewModel, private val voice: VoiceInfo) : () -> Unit {
    override fun invoke() = vm.selectVoice(VoiceOption(voice.id, voice.name))
}
