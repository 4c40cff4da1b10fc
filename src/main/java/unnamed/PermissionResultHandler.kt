package unnamed

import androidx.compose.runtime.MutableState

/**
 * The camera permission's answer: [granted] takes it (the screen swaps its message for the
 * preview), and a refusal is said aloud. [kind] is the lambda's index in R8's merged group;
 * ToolScreens passes 1.
 */
class PermissionResultHandler(
    private val vm: MainViewModel,
    private val granted: MutableState<Boolean>,
    @Suppress("unused") private val kind: Byte,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        granted.value = result
        if (!result) vm.speak("Sem permissão da câmera.")
    }
}
