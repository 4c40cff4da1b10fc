/*
 * Retries one explanation by id off the main thread, then speaks whether it worked.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun retryExplainCoroutine(viewModel: MainViewModel, explanationId: Long) {
    val controller = viewModel.container.photoLearningController()
    // Runs ExplainNote on the IO dispatcher; its Boolean result chooses which message is spoken.
    val ok = withContext(Dispatchers.IO) {
        controller.ExplainNote(explanationId, false)
    }
    viewModel.sayThen(
        if (ok) "Pronto, a explicação completa está guardada."
        else "Ainda não consegui. Eu tento de novo mais tarde."
    )
}
