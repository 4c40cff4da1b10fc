package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// Suspends until the button is pressed or a newer listening generation starts.
suspend fun Conversation.listenManualPressedCoroutine(generation: Long) = combine(
    channels.input.pressed,
    listenGeneration,
) { pressed, id -> pressed || id != generation }.first { it }
