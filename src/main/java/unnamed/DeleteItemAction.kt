package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "Apagar" of a saved note's delete question (ButtonLambda variant 1): [note] is deleted off
 * the main thread, then the app says so, the question ([confirming]) closes and the note's screen
 * goes.
 */
class DeleteItemAction(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val confirming: MutableState<Boolean>,
    private val note: FlowItem,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            withContext(Dispatchers.IO) { viewModel.app.documentStore.deleteNote(note.id) }
            viewModel.noteDeleted(note.id)
            viewModel.announce("Apaguei ${note.title}.")
            confirming.value = false
            viewModel.finish()
        }
    }
}
