package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainViewModel.maybeSuggestCoroutine(now: Long) {
    // Picks the first tutorial or habit suggestion that is not muted and not a sensitive topic.
    val best = withContext(Dispatchers.IO) {
        // Any failure while gathering suggestions yields null, so nothing is shown and
        // lastSuggestionAt stays unchanged.
        try {
            val container = container
            // Memory items prefixed "nao_sugerir:" list ids that must not be suggested.
            val ignoredFacts = container.wordStore.memoryItems.value
                .filter { it.title.startsWith("nao_sugerir:") }
                .map { it.title.removePrefix("nao_sugerir:") }
                .toSet()
            container.newVocabMatcher()
            // Habit suggestions
            val habitSuggestions = container.vocabStore.entries.value.map { item ->
                SuggestionFactory.buildHabitSuggestion(
                    MessageIndex.describeCandidate(item).name,
                    container.wordStore.loadHourlyCallCounts(item.id),
                    ignoredFacts,
                )
            }
            // Tutorial hints
            val tutorialSuggestions = container.wordStore.loadTutorialProgress()
                .filter { !it.done && !it.outdated }
                .map { step ->
                    TutorialCatalog.tutorials.firstOrNull { it.id == step.tutorialId }?.let {
                        // Progress steps with no catalog entry map to null and are dropped by
                        // filterNotNull below; tutorial suggestions are listed first, so they win
                        // over habit ones.
                        SuggestionFactory.buildTutorialSuggestion(it.id, it.title, step.step, step.total, ignoredFacts)
                    }
                }
            (tutorialSuggestions + habitSuggestions).filterNotNull()
                .firstOrNull { !SuggestionFactory.SENSITIVE_TOPIC_PATTERN.containsMatchIn(TextSimilarity.normalizeText(it.text)) }
        } catch (_: Throwable) { null }
    }
    // The timestamp moves only when a suggestion was actually set.
    if (best != null) {
        currentSuggestion.value = best
        container.settings.updateSettings { it.copy(lastSuggestionAt = now) }
    }
}

/**
 * The job MainActivity.onResume launches on the view model's scope: runs [maybeSuggestCoroutine]
 * at [now]. A `suspend CoroutineScope.() -> Unit` block for BuildersKt.launch from Java.
 */
class MaybeSuggestCoroutine(
    private val viewModel: MainViewModel,
    private val now: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend () -> Unit = { viewModel.maybeSuggestCoroutine(now) }
        return job.startCoroutineUninterceptedOrReturn(continuation)
    }
}
