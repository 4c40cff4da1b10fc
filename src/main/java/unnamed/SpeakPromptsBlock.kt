package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The AI voice recorded ahead for every prompt (SwitchInvoker2 kind 0): each of [lines] fetched in the natural voice
 * into its lasting cache (GeminiSpeech.prepare), [MainViewModel.progressState] counting the lines done.
 * [completion] is unused (the decompiled caller passes null).
 */
class SpeakPromptsBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val vm: MainViewModel,
    private val lines: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.container.voiceEngine().prepare(lines) { done, total -> vm.progressState.value = MainViewModel.Progress(done, total) }
    }
}
