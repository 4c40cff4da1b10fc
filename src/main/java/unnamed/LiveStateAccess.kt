package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** [LiveVoiceController.state] with its type, as the session's loop (LiveVoiceStartJob.kt) names it. */
@Suppress("UNCHECKED_CAST")
internal val LiveVoiceController._state: MutableStateFlow<LiveUiState>
    get() = state as MutableStateFlow<LiveUiState>

/** This state with [status] changed and every other field kept (LiveUiState.copy). */
internal fun LiveUiState.copy(status: LiveStatus): LiveUiState = LiveUiState.copy(this, status, null, null, null, 0L, 0L, 454)

/** This state with the conversation's [notice] and the time something was kept ([savedAt]) changed, as LiveVoiceSaveNow sets them. */
internal fun LiveUiState.copy(notice: String?, savedAt: Long): LiveUiState = LiveUiState.copy(this, null, null, notice, null, 0L, savedAt, 195)
