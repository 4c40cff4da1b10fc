package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** [LiveVoiceController.state] with its type, as the session's loop (LiveVoiceStartJob.kt) names it. */
@Suppress("UNCHECKED_CAST")
internal val LiveVoiceController._state: MutableStateFlow<LiveUiState>
    get() = state as MutableStateFlow<LiveUiState>

/** This state with [status] changed and every other field kept (LiveUiState.copy). */
internal fun LiveUiState.copy(status: LiveStatus): LiveUiState = LiveUiState.copy(this, status, null, null, null, 0L, 0L, 454)
