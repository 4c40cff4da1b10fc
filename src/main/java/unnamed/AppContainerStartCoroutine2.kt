package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun AppContainer.startCoroutine2(scope: CoroutineScope) {
    // Reruns speakReminders() five seconds after reminders, settings or AI providers change.
    combine(
        reminderStore.remindersFlow,
        settings.settingsFlow,
        aiProviders.usageFlow
    ) { list, s, ai -> Triple(list, listOf(s.aiVoice, s.aiReading, s.aiEverywhere, s.aiEnabled, s.snoozeMinutes), ai) }
        .distinctUntilChanged()
        .collectLatest {
            // collectLatest cancels this wait on each new value, so a burst of changes leads to
            // one run after things settle.
            delay(5_000)
            // Errors are swallowed so the collection keeps running.
            try { prepareReminderVoices() } catch (_: Throwable) {}
        }
}

/**
 * Start job 2 of MeEscutaApp.onCreate (launched on IO): keeps the spoken reminder texts current,
 * see [startCoroutine2]. The continuation argument is the compiled lambda's and is unused.
 */
class AppContainerStartCoroutine2(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { container.startCoroutine2(scope) }).startCoroutineUninterceptedOrReturn(completion)
}
