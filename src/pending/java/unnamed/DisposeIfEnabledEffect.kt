package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class DisposeIfEnabledEffect(
    private val viewModel: MainViewModel,
    private val enabled: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read when dispose runs, not when the effect was created.
        if (enabled.value) viewModel.dispose()
    }
}
