package unnamed

/** The voice picker's "Samuca"/"Samira" chip: the gender ("M"/"F") is kept, and the voices of it come first. */
class SelectGenderAction(private val vm: MainViewModel, private val code: String) : () -> Unit {
    override fun invoke() = vm.container.settings.update { it.with(voiceGender = code) }
}
