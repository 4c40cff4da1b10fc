package unnamed

/** R8's outline of `String.endsWith(suffix, ignoreCase)`, as ChatRepository.ChildDocument.isAudio calls it. */
object StringSuffixes {
    /** Whether [text] ends with [suffix], ignoring case when [ignoreCase]. */
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
