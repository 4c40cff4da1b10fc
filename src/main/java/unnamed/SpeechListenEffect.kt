/*
 * Runs one recognition check: it speaks a prompt, waits 2.2 seconds, then listens once. It speaks
 * and stores what it heard, and any failed result is reported aloud.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun speechListenEffect(
    vm: MainViewModel,
    speakLabel: MutableState<String?>
) {
    vm.speakMessage("Fale alguma coisa depois do bipe.")
    delay(2200)
    speakLabel.value = when (val r = vm.listenOnce()) {
        is RecognitionResult.PartialResult -> {
            vm.speakMessage("Eu entendi: ${r.text}")
            "Entendi: ${r.text}"
        }
        // A timeout clears the label silently, while every other non-partial result counts as
        // failure.
        RecognitionResult.Timeout -> null
        else -> {
            vm.speakMessage("Não consegui ouvir. Tudo bem, dá para testar depois.")
            "Não consegui ouvir."
        }
    }
}
