package unnamed

import android.content.SharedPreferences

/**
 * Resolves a conversation key (a contact name or a conversation shortcut id from a message
 * notification) to a phone number. MeEscutaApp.onCreate sets [shortcuts] and [prefs] (file
 * "atalhos_conversa") before the start jobs run; ClearUserData clears [cache] and [prefs].
 */
object PhoneNormalizer {
    @JvmField
    @Volatile
    var shortcuts: ConversationShortcuts? = null

    @JvmField
    @Volatile
    var prefs: SharedPreferences? = null

    @JvmField
    val cache: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /**
     * The phone number known for [key], or [key] itself when none is known, so a key that already
     * is a number passes through to PhoneParser unchanged; null (a person with no conversation yet) stays null.
     */
    @JvmStatic
    fun normalize(key: String?): String? {
        if (key == null) return null
        val k = key.trim()
        if (k.isEmpty()) return key
        cache[k]?.let { return it }
        val found = prefs?.getString(k, null) ?: shortcuts?.phoneFor(k)
        if (found != null) {
            cache[k] = found
            return found
        }
        return key
    }
}
