package unnamed

import androidx.compose.runtime.MutableState

/**
 * SimPromptLambda's "Sim, em tudo": the natural voice is used for everything (the messages too),
 * kept (SettingsRepository.update), and the question closes. [kind] is the release build's
 * merged-lambda case.
 */
class PromptAction(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    private val shown: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        update { it.with(aiEverywhere = true) }
        shown.value = false
    }
}
