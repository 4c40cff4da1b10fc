/*
 * Runs one AI enrichment pass for a pending photo and writes the outcome back into the
 * controller's shared state. It sends the bitmap with a prompt built from the guide summary, then
 * parses and cleans the reply into a guide. A non-empty guide is merged into the matching pending
 * photo and saved under the controller mutex. Otherwise the outcome is recorded as a FAILED or
 * OFFLINE stage, chosen by isOnline. On every exit, including exceptions, the finally block drops
 * the photo from activeIds and clears its LEARNING stage.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal suspend fun explainPending(
    controller: ObjectsController,
    pendingDetail: ObjectsController.PendingPhoto
) {
    val photoId = pendingDetail.photoId
    try {
        // LEARNING is set only when no stage is present, so an existing stage such as SAVING is
        // kept.
        controller.saveState.update { it ?: ObjectsController.ProcessStage.LEARNING }
        val result = controller.identify(pendingDetail.bitmap, PromptTemplates.enrich(pendingDetail.guide.summarize()))
        val validGuide = (result as? AiResult.Success)
            ?.let { RemoteCommandParser.parseNote(it.text) }
            ?.let { ObjectsController.cleanGuide(it) }
            ?.takeIf { it.items.isNotEmpty() }

        if (validGuide != null) {
            val id = controller.mutex.withLock {
                // The pending photo may have been replaced while identify ran, so only an entry
                // with the same photoId gets the merged guide.
                controller.pendingPhoto.update { pending ->
                    if (pending != null && pending.photoId == pendingDetail.photoId) {
                        pending.copy(guide = pending.guide.withObject(validGuide))
                    } else {
                        pending
                    }
                }
                val objectId = controller.findIdByTitle(pendingDetail.photoId)
                if (objectId != null) {
                    controller.saveExplanation(objectId, validGuide)
                }
                objectId
            }

            // The stage is cleared only if this photo is still pending, which leaves a newer
            // photo's stage alone.
            if (controller.pendingPhoto.value?.photoId == photoId) {
                controller.saveState.value = null
            }
            if (id != null) {
                controller.saveObject(id)
            }
        } else {
            controller.app.analytics.log("object:explain_fail")
            val finalStage = if (controller.isOnline()) {
                ObjectsController.ProcessStage.FAILED
            } else {
                ObjectsController.ProcessStage.OFFLINE
            }

            val currentPending = controller.pendingPhoto.value
            val isExpectedPhoto = currentPending?.photoId == photoId

            // A SAVING stage is never overwritten with the failure stage.
            if (isExpectedPhoto && controller.saveState.value != ObjectsController.ProcessStage.SAVING) {
                controller.saveState.value = finalStage
            }

            val id = controller.findIdByTitle(photoId)
            if (id != null) {
                controller.setStage(id, finalStage)
            }
        }
    } finally {
        // Drop the transient LEARNING stage for this object, whatever the outcome.
        controller.activeIds.remove(photoId)
        val id = controller.findIdByTitle(photoId)
        if (id != null) {
            controller.stageById.update { map ->
                if (map[id] == ObjectsController.ProcessStage.LEARNING) {
                    map - id
                } else {
                    map
                }
            }
        }
    }
}
