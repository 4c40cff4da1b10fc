package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * "Buscar falando" as StartOnceAction launches it (`new SearchByVoiceJob(…)`): the coroutine that
 * runs the suspend function [SearchByVoiceJob] with the same states.
 */
class SearchByVoiceJob(
    private val viewModel: MainViewModel,
    private val queryState: MutableState<String>,
    private val textState: MutableState<String>,
    private val filterState: MutableState<ConversationKey>,
    private val limitState: MutableState<Int>,
    private val resultsState: State<List<Any?>>,
    private val searchingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SearchByVoiceJob(viewModel, queryState, textState, filterState, limitState, resultsState, searchingState)
}

/** The words of a spoken search, as SearchByVoiceJob splits them ([TextSimilarity.tokenize]). */
object TextNormalizer2 {
    fun tokenize(text: String): List<String> = TextSimilarity.tokenize(text).filterIsInstance<String>()
}
