package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The kept note [id] takes
 * the typed [name] as its title; its text and kind stay (NoteStore.updateNote leaves null columns
 * alone), as the assistant's Command.RenameNote does. The write does not suspend, so the body runs
 * it at once.
 */
class NameSaveCoroutine(
    private val viewModel: MainViewModel,
    private val id: Long,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.container.documentStore.updateNote(id, name.trim(), null, null)
        return Unit
    }
}
