package unnamed

/**
 * A click on a card of the settings: kind 1 ("Ligar a voz natural" / "Voz natural ligada — ajustar",
 * VoiceSettingsAction's credits card) opens the AI settings screen. No file tells the other kinds.
 */
class ViewModelAction(@JvmField val vm: MainViewModel, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        vm.navigate(AppRoute.AiSettings.INSTANCE)
    }
}
