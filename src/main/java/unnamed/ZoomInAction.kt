package unnamed

import androidx.compose.runtime.MutableState

/**
 * The magnifier's "Maior": the next step of ToolScreens.zoomLevels; at the last step it stays
 * and says so.
 */
class ZoomInAction(private val vm: MainViewModel, private val zoom: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        if (zoom.value < ToolScreens.zoomLevels.size - 1) zoom.value = zoom.value + 1
        else vm.speak("Já está no maior.")
    }
}
