/*
 * Saves the current live-voice answer when invoked as a suspend block. A pending photo that is not
 * yet saved and is under 600 seconds old gets the text as its description. Otherwise the cached
 * audio pair is saved with the text, or the save is refused when there is no cache. The outcome is
 * logged as ok or no, and its message, plus a save time on success, goes into the controller's
 * state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal class LiveVoiceSaveNow(
  private val controller: LiveVoiceController,
  private val text: String?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    val pended = controller.app.photoLearningController().pendingPhoto.value
    val fresh = pended?.takeIf {
      it.savedId == null && System.currentTimeMillis() - it.createdAt < 600.seconds.inWholeMilliseconds
    }
    val outcome: SaveOutcome = if (fresh == null) {
        val cache = controller.audioCache
        if (cache == null) SaveOutcome.SaveRefused("Ainda não tem uma resposta completa para guardar.")
        else controller.app.photoLearningController().saveDescribedByLiveVoice(cache.first, text, cache.second)
      } else {
        controller.app.photoLearningController().savePendingWithDescription(text)
      }

    controller.app.analytics.appendEvent("live:save:" + if (outcome is SaveOutcome.SaveSucceeded) "ok" else "no")
    controller._state.update {
      it.copy(
        notice = outcome.message,
        savedAt = if (outcome is SaveOutcome.SaveSucceeded) System.currentTimeMillis() else it.savedAt,
      )
    }
  }
}
