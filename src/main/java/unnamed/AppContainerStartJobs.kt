package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start jobs MeEscutaApp.onCreate launches on IO next to AppContainerStartCoroutine (job 1,
 * loadContacts) and AppContainerStartCoroutine2 (job 2, the reminder voices), none waiting for
 * another. Each runs one of the container's start-up steps that nothing else starts; a failure is
 * dropped, as in job 1, so the step still completes. [completion] is the continuation slot of the
 * decompiled constructor shape (MeEscutaApp passes null).
 */
abstract class ContainerStartJob(private val step: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            step()
        } catch (_: Throwable) {
        }
    }
}

/** Job 3: reads the reminders, so remindersFlow holds them from the start. */
class AppContainerStartCoroutine3(container: AppContainer, completion: Continuation<*>?) :
    ContainerStartJob({ container.loadReminders() })

/**
 * Job 4: once the phone's voice (the container's tts) is ready, gives it the saved speech rate,
 * pitch and voice (TtsVoiceSetup, which the first commit also launches when it makes the engine).
 */
class AppContainerStartCoroutine4(container: AppContainer, completion: Continuation<*>?) :
    ContainerStartJob({ TtsVoiceSetup(container.tts, container) })

/** Job 5: keeps the natural voice's caches within their sizes. */
class AppContainerStartCoroutine5(container: AppContainer, completion: Continuation<*>?) :
    ContainerStartJob({ container.trimVoiceCaches() })

/**
 * Job 6: creates the reminders' notification channels, sets every reminder's alarm again and
 * drops what became of occurrences more than 60 days ago (ReminderScheduler.rescheduleAll).
 */
class AppContainerStartCoroutine6(container: AppContainer, completion: Continuation<*>?) :
    ContainerStartJob({ container.routineManager().rescheduleAll() })

/** Job 7: starts the day's AI usage count when the last use was on an earlier day. */
class AppContainerStartCoroutine7(container: AppContainer, completion: Continuation<*>?) :
    ContainerStartJob({ container.rollUsageDay() })
