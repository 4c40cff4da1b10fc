/*
 * Saves a photo for a stored note and, when possible, has the AI read it to enrich that note. The
 * photo is put in the first free slot under a lock on noteStore. If the note text parses and AI is
 * enabled and online, identify runs with the stage set to LEARNING. Its brand, model and items are
 * then merged into a fresh read of the note. The result reports the slot and how many items were
 * added.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun ObjectsController.addPhotoCoroutine(itemId: Long, photo: Bitmap): ObjectsController.TeachResult {
    val vm = owner
    val note = vm.noteStore.findNote(itemId)
    // A missing note is declined before any photo is written.
    if (note == null) return ObjectsController.TeachResult.TeachDeclined("Não achei esse guardado.")
    // Saves the photo into the first free slot; 0 means it was not saved
    val slot = synchronized(vm.noteStore) {
        (1..6).firstOrNull { number ->
            !vm.noteStore.photoFile(number, itemId).isFile
        }.let { number ->
            when {
                // Slots 1 to 6 are checked in order; with photos in slots 1 and 2 the result is 3.
                // It is 0 only when all six exist or savePhoto fails.
                number == null -> 0
                vm.noteStore.savePhoto(itemId, photo, number) -> number
                else -> 0
            }
        }
    }
    if (slot == 0) return ObjectsController.TeachResult.TeachDeclined("Esse guardado já tem o máximo de fotos.")
    // The photo stays saved even when the note text cannot be parsed; only the AI step is skipped.
    val base = RemoteCommandParser.parseNote(note.text) ?: return ObjectsController.TeachResult.TeachLearned(slot, 0)
    if (!vm.isAiEnabled() || !isOnline()) return ObjectsController.TeachResult.TeachLearned(slot, 0)
    setStage(itemId, ObjectsController.ProcessStage.LEARNING)
    return try {
        val updated = when (val result = identify(photo, PhotoPrompt.build(slot, note.title, note.text))) {
            is AiResult.Success -> {
                // This return still passes through the finally block, so the stage is cleared.
                val text = result.text ?: return ObjectsController.TeachResult.TeachLearned(slot, 0)
                val guide = RemoteCommandParser.parseNote(text)
                // Fixed header lines go before the AI text; only the brand, model and
                // modelConfirmed of this parse are used.
                val identity = RemoteCommandParser.parseNote("Nome: x\nResumo: x\nExplica" + "\u00E7\u00E3o: pendente\n${text}")
                val current = vm.noteStore.findNote(itemId)
                // The note is read again because it may have changed during identify; base is used
                // if it is gone or unparsable.
                val merged = current?.let { RemoteCommandParser.parseNote(it.text) } ?: base
                val withIdentity = identity?.let {
                    merged.copy(
                        brand = if (merged.brand.isBlank()) it.brand else merged.brand,
                        model = if (!it.model.isBlank() && it.modelConfirmed) it.model else merged.model,
                        modelConfirmed = merged.modelConfirmed || (!it.model.isBlank() && it.modelConfirmed),
                    )
                } ?: merged
                val cleanGuide = guide?.let { ObjectsController.cleanGuide(it) }
                val enriched = cleanGuide?.items.orEmpty().map { item ->
                    item.copy(
                        region = item.region?.let { ItemBounds(slot, it.left, it.top, it.right, it.bottom, it.confidence) },
                    )
                }
                // Each item is added with withItem, starting from the merged record. Each item's
                // region was rebuilt just above with this slot as its first field.
                val full = enriched.fold(withIdentity) { record, item ->
                    record.withItem(item)
                }.toDisplayText()
                // Sensitive text is not stored, but the item count is still returned.
                if (!ExplanationStore.isSensitive(full)) {
                    vm.noteStore.updateNote(itemId, null, full, null)
                }
                vm.scope.launch(Dispatchers.IO) {
                    speakPhoto(itemId)
                }
                ObjectsController.TeachResult.TeachLearned(slot, enriched.size)
            }
            else -> ObjectsController.TeachResult.TeachLearned(slot, 0)
        }
        updated
    } finally {
        setStage(itemId, null)
    }
}
