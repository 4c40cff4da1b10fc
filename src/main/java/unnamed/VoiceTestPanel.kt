package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The settings' voice test ("Testar a voz"): its sample, said by the coroutine that ToggleVoiceTestAction launches. */
object VoiceTestPanel {
    /** The sample the voice test says. */
    const val SAMPLE = "Olá! É assim que eu vou ler as suas mensagens."

    /**
     * Says [SAMPLE] with the app's voice, at the minimum volume chosen, while [playing] is true; when it has been said
     * or stopped (a second tap: the player stops), [testing] and [playing] are false again.
     * [completion] is unused (the decompiled caller passes null).
     */
    class CityChooserCoroutine(
        private val viewModel: MainViewModel,
        private val testing: MutableState<Boolean>,
        private val playing: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val container = viewModel.container
            playing.value = true
            try {
                if (container.isVoiceAllowed(SourceType.APP)) container.atVolume { container.tts.speakAndWait(SAMPLE) }
            } finally {
                playing.value = false
                testing.value = false
            }
        }
    }
}
