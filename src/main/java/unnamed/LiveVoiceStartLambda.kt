package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The live conversation's watch (LiveVoiceController.connectJob): [runLiveVoiceStart] for the
 * session's [maxSessionSeconds], [isNewSession] for a voice test.
 */
class LiveVoiceStartJob(
    private val controller: LiveVoiceController,
    private val maxSessionSeconds: Long,
    private val isNewSession: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.runLiveVoiceStart(maxSessionSeconds, isNewSession)
}
