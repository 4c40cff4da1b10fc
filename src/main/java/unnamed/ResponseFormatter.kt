package unnamed

/** The AI's answer shown as plain text when it is not a guide: no markdown marks, one line per paragraph. */
object ResponseFormatter {
    /** [text] without `*`, `_`, `#`, `>` and list bullets, blank lines dropped, the rest trimmed. */
    @JvmStatic
    fun format(text: String): String =
        text.replace(Regex("[*_#`]+"), "").lines()
            .map { it.replace(Regex("^\\s*(?:>|[-•]\\s)\\s*"), "").trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
