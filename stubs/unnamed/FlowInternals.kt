// Stands in for kotlinx.coroutines internals Kotlin cannot reach: the flow NULL/NOT_SET symbol (RegexUtil.NOT_SET).
package unnamed

object RegexUtil {
    @JvmField val NOT_SET: Any = Any()

    // The document reader (BillParser): R8's outline of `Regex(pattern).containsMatchIn(text)`.
    /** Whether [pattern] matches somewhere in [text]. */
    @JvmStatic
    fun containsMatch(pattern: String, text: CharSequence): Boolean = Regex(pattern).containsMatchIn(text)
}
