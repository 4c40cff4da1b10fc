package unnamed

/**
 * The guide with every answer that reads [original] replaced by [fixed], marked as corrected by
 * the user (so the AI's answers do not overwrite it); the box on the photo stays.
 */
fun ObjectRecord.replaceAnswer(original: String, fixed: String): ObjectRecord {
    val items = items.map { if (it.answer.trim() == original.trim()) GuideItem.copy(it, fixed, null, ItemMeta.USER_FIXED, 4) else it }
    return ObjectRecord.copyWith(this, null, null, items, null, null, null, null, false, null, false, null, null, null, 0x1FFB)
}

/** The guide as a kept object's note keeps it ([ObjectRecord.toDisplayText]). */
fun ObjectRecord.encode(): String = toDisplayText()

/** The object's name, as the question about the held photo calls it. */
val ObjectRecord.title: String get() = name

/** The guide as text ([ObjectRecord.toDisplayText]), as the AI is shown what is already known. */
fun ObjectRecord.explanationText(): String = toDisplayText()

/** The item with [answer] in place of its answer; the question, box, origin and steps stay. */
fun GuideItem.copy(answer: String): GuideItem = GuideItem.copy(this, answer, null, null, 12)

/** The guide marked as waiting for its full explanation ([pending]) or not; the rest stays. */
fun ObjectRecord.copy(pending: Boolean): ObjectRecord =
    ObjectRecord.copyWith(this, null, null, null, null, null, null, null, false, null, pending, null, null, null, 0x1DFF)

/** The open object's guide with the explanation [guide] merged in ([ObjectRecord.mergeWith]). */
fun ObjectRecord.withObject(guide: ObjectRecord): ObjectRecord = mergeWith(guide)

// A kept object's further photos (ObjectsController.addPhotoCoroutine).

/** The guide with [brand], [model] and [modelConfirmed] in place of its own; the rest stays. */
fun ObjectRecord.copy(brand: String, model: String, modelConfirmed: Boolean): ObjectRecord =
    ObjectRecord.copyWith(this, null, null, null, null, null, brand, model, modelConfirmed, null, false, null, null, null, 0x1F1F)

/** The item with its box [region] (or none); the question, answer, origin and steps stay. */
fun GuideItem.copy(region: ItemBounds?): GuideItem = GuideItem.copy(this, null, region, null, 10)
