package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A place marked on a kept object's photo (SavePlaceAction launches it on the IO dispatcher): the
 * answer to [question] in the guide of note [noteId] gets a box on photo [photoIndex] around the
 * tap at ([x], [y]), fractions of the photo, marked as sure (the person showed it). The work does
 * not suspend, so the coroutine body runs it at once.
 */
class SavePlaceTask(
    private val viewModel: MainViewModel,
    private val noteId: Long,
    private val question: String,
    private val photoIndex: Int,
    private val x: Float,
    private val y: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val store = viewModel.container.documentStore
        val guide = store.findNote(noteId)?.let { RemoteCommandParser.parseNote(it.text) } ?: return Unit
        val box = ItemBounds(photoIndex, (x - 0.06f).coerceIn(0f, 1f), (y - 0.04f).coerceIn(0f, 1f),
            (x + 0.06f).coerceIn(0f, 1f), (y + 0.04f).coerceIn(0f, 1f), UrgencyLevel.HIGH)
        val key = TextSimilarity.normalizeText(question)
        val items = guide.items.map { if (TextSimilarity.normalizeText(it.question) == key) it.copy(region = box) else it }
        val marked = ObjectRecord.copyWith(guide, null, null, items, null, null, null, null, false, null, false, null, null, null, 0x1FFB)
        store.updateNote(noteId, null, marked.toDisplayText(), null)
        return Unit
    }
}
