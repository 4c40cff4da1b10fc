package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The turn ToggleAndLaunch starts: the microphone listens until the second tap lets the hold go, or the silence
 * ends it ([MainViewModel.listenForButton], as hold to talk's turn); then [resultState] takes what was heard and
 * [recordingState] goes back off, so the next tap starts again.
 */
class ToggleSuspendLambda(
    private val viewModel: MainViewModel,
    private val resultState: MutableState<RecognitionResult?>,
    private val recordingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = viewModel.listenForButton()
        recordingState.value = false
    }
}
