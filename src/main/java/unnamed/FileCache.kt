package unnamed

/**
 * The photos the app keeps in its files, as the conversation screen (ChatScreenKt) asks for one:
 * [nameFor] gives the path of the photo kept for a conversation's key (a WhatsApp conversation's key
 * is its contact's name when the notification has no shortcut): the family contact's of that name
 * or of that phone-book key, or null when none is kept.
 */
class FileCache(private val container: AppContainer) {
    fun nameFor(key: String): String? =
        container.vocabStore.entries.value.firstOrNull { it.name == key || it.importedKey == key }?.photoPath
}
