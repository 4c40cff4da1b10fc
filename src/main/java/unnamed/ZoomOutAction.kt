package unnamed

import androidx.compose.runtime.MutableState

/**
 * The magnifier's "Menor": the previous step of ToolScreens.zoomLevels; at the first step it stays
 * and says so.
 */
class ZoomOutAction(private val vm: MainViewModel, private val zoom: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        if (zoom.value > 0) zoom.value = zoom.value - 1
        else vm.speak("Já está no menor.")
    }
}
