package unnamed

/**
 * Home's "Lanterna" button: switches the flashlight ([TorchController]) and says what happened.
 * [kind] is the lambda's index in R8's merged group; ToolScreens passes 1.
 */
class FlashlightAction(private val vm: MainViewModel, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (TorchController.toggle()) {
            true -> vm.speak("Lanterna acesa.")
            false -> vm.speak("Lanterna apagada.")
            null -> vm.speak("Não consegui usar a lanterna deste celular.")
        }
    }
}
