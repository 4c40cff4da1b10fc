package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * A screen leaving while [enabled] stops what the view model says or plays ([MainViewModel.stop],
 * "Parar", is the first commit's dispose); nothing creates it yet.
 */
class DisposeIfEnabledEffect(
    private val viewModel: MainViewModel,
    private val enabled: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read when dispose runs, not when the effect was created.
        if (enabled.value) viewModel.stop()
    }
}
