// Stands in for EmojiSupportMatch.toString-impl(int) of Compose UI text, whose mangled name javac cannot call.
package unnamed

object EmojiSupportMatch {
    @JvmStatic
    fun describe(value: Int): String =
        listOf(
            androidx.compose.ui.text.EmojiSupportMatch.Default,
            androidx.compose.ui.text.EmojiSupportMatch.None,
            androidx.compose.ui.text.EmojiSupportMatch.All,
        ).firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid(value=$value)"
}
