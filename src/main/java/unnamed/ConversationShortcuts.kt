package unnamed

import android.content.SharedPreferences

/**
 * The conversation shortcuts the app has learnt: a conversation key (shortcut id or contact name)
 * and the phone number it belongs to, kept in the "atalhos_conversa" preferences that
 * PhoneNormalizer also reads.
 */
class ConversationShortcuts(private val prefs: SharedPreferences) {
    fun phoneFor(key: String): String? = prefs.getString(key.trim(), null)

    fun remember(key: String, phone: String) {
        if (key.isBlank() || phone.isBlank()) return
        prefs.edit().putString(key.trim(), phone).apply()
        PhoneNormalizer.cache[key.trim()] = phone
    }
}
