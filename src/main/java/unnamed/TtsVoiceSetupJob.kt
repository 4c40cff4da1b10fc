package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that DispatchingAction2's kind 0 launches when it makes the app's voice: [TtsVoiceSetup]
 * on [engine] with [container]'s settings. [completion] is the release build's continuation slot (null when launched).
 */
class TtsVoiceSetup(
    private val engine: ChunkRunner,
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TtsVoiceSetup(engine, container)
}
