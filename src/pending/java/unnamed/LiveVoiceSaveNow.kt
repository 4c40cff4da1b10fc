package unnamed

import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

internal class LiveVoiceSaveNow(
  private val controller: LiveVoiceController,
  private val text: String?,
) {
  suspend fun run() {
    val pended = controller.app.photoLearning().pendingPhoto.value
    // A pending photo is used only if it is unsaved and less than 600 s old. Otherwise the cached
    // audio answer is saved.
    val fresh = pended?.takeIf {
      it.savedId == null && System.currentTimeMillis() - it.at < 600.seconds.inWholeMilliseconds
    }
    val outcome: SaveOutcome = if (fresh == null) {
        val cache = controller.audioCache
        if (cache == null) SaveOutcome.SaveRefused("Ainda não tem uma resposta completa para guardar.")
        else controller.app.photoLearning().saveDescribedByLiveVoice(cache.first, text, cache.second)
      } else {
        controller.app.photoLearning().savePendingWithDescription(text)
      }

    controller.app.logger.log("live:save:" + if (outcome is SaveOutcome.SaveSucceeded) "ok" else "no")
    controller.state.update {
      it.copy(
        saveMessage = outcome.message,
        lastSavedAt = if (outcome is SaveOutcome.SaveSucceeded) System.currentTimeMillis() else it.lastSavedAt,
      )
    }
  }
}
