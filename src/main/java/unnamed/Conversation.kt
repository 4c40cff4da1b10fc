package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice session's controller (AppContainer.conversation): the state the screens draw and the
 * events that take the app elsewhere. AppRoot keeps the screen on while [state] is active and
 * hands [events] to AppRootEventCollector.
 *
 * This holds what the start path reads; the session's own jobs (listening, commands, replies)
 * come with the issue that brings in the conversation screen.
 */
class Conversation {
    /** The session's screen state, inactive until a session starts. */
    @JvmField
    val uiState: MutableStateFlow<SessionUiState> = MutableStateFlow(SessionUiState())

    val state: StateFlow<SessionUiState> get() = uiState

    private val eventQueue = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 16)

    /** What the session asks of the app; each event is delivered once to the collectors present. */
    val events: SharedFlow<SessionEvent> get() = eventQueue

    /**
     * True while the live AI voice is re-establishing its connection; Home and the menu keep their
     * stop button while it is. The live voice controller publishes it.
     */
    @JvmField
    val reconnecting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Ends the session: back to the inactive state. */
    fun stop() {
        reconnecting.value = false
        uiState.value = SessionUiState()
    }
}
