package unnamed

/**
 * These settings with [lastSuggestionAt] changed (when the last suggestion was shown), every other
 * field kept: AppSettings.copy with only that field's bit (0x8000 of the second mask) clear.
 */
fun AppSettings.copy(lastSuggestionAt: Long): AppSettings =
    AppSettings.copy(
        this, false, false, null, 0f, 0f, null, null, false, false, false, false, false, 0, 0, false, false, null, null,
        null, false, 0, false, false, false, null, 0, false, false, 0f, false, 0L, null, null, null, 0, null,
        null, null, false, null, 0, false, lastSuggestionAt, null, false, 0, -1, 0xFFFFF and 0x8000.inv(),
    )
