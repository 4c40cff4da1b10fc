package unnamed

import androidx.compose.runtime.MutableState

/**
 * The magnifier's "Luz" / "Apagar luz": flips [torch]; the screen's effect then sets the bound
 * camera's torch to match.
 */
class TorchSwitch(private val torch: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        torch.value = !torch.value
    }
}
