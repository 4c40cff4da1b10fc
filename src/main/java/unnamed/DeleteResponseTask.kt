package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * "Apagar" on an answer of a kept object (DeleteResponseAction launches it on the IO dispatcher):
 * the answer to [question] goes from the guide of note [noteId] ([ObjectsController.deleteAnswer]).
 * The work does not suspend, so the coroutine body runs it at once.
 */
class DeleteResponseTask(
    private val viewModel: MainViewModel,
    private val noteId: Long,
    private val question: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.container.objects.deleteAnswer(noteId, question)
        return Unit
    }
}
