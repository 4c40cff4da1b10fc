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
