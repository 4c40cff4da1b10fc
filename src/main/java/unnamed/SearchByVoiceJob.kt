/*
 * Runs one voice-search turn. It listens once and turns recognized speech into a query without
 * stop words, then writes that query into the screen's query and text state. It also resets the
 * filter to all conversations and the limit to 25. Matches are counted off the main thread, and
 * the count picks the spoken reply. Each branch of the `when` ends by clearing `searchingState`.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SearchByVoiceJob(
    viewModel: MainViewModel,
    queryState: MutableState<String>,
    textState: MutableState<String>,
    filterState: MutableState<ConversationKey>,
    limitState: MutableState<Int>,
    resultsState: State<List<Any?>>,
    searchingState: MutableState<Boolean>
) {
    val result = viewModel.listenOnce()
    when (result) {
        is RecognitionResult.PartialResult -> {
            val stopWords = KeywordExtractor.STOP_WORDS
            val tokens = TextNormalizer2.tokenize(result.text)
            val filtered = ArrayList<String>()
            for (word in tokens) {
                if (!stopWords.contains(word)) {
                    filtered.add(word)
                }
            }
            
            // When every token is a stop word, the raw tokens are used, so the query is not
            // emptied by filtering.
            val query = (if (filtered.isEmpty()) tokens else filtered).joinToString(" ")
            queryState.value = query
            textState.value = query
            filterState.value = ConversationKey.TODAS
            // The limit resets to 25 for each new voice query.
            limitState.value = 25
            
            // Counting runs on the IO dispatcher, not the caller's context.
            val count = withContext(Dispatchers.IO) {
                SearchCountJob(viewModel, query, resultsState)
            }
            
            // A count of 0 repeats the query with advice, and 1 uses a singular reply. Any other
            // count is spoken as a number, for example "Achei 3 conversas."
            val message = when {
                count == 0 -> listOf(
                    "Não achei nada com \"",
                    query,
                    "\". Tente falar só uma parte do nome, ou uma palavra da mensagem."
                ).joinToString("")
                count == 1 -> "Achei uma conversa. Toque em Ouvir."
                else -> "Achei $count conversas. Toque em Ouvir na que você quer."
            }
            
            MainViewModel.announce(viewModel, message)
        }
        RecognitionResult.Silence -> {
            MainViewModel.announce(viewModel, "Não ouvi. Toque no microfone e fale o nome, ou uma palavra da mensagem.")
        }
        // A timeout gives no announcement; only `searchingState` is reset.
        RecognitionResult.Timeout -> {
            // Do nothing for Timeout
        }
        else -> {
            MainViewModel.announce(viewModel, "Não consegui usar o microfone agora. Você pode digitar.")
        }
    }
    searchingState.value = false
}
