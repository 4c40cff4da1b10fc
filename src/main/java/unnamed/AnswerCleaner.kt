package unnamed

/** The AI's answer about a kept object made fit to say and keep: no markdown marks, no box coordinates. */
object AnswerCleaner {
    /** A box of four numbers in brackets, as the AI writes where a button is (`[120, 300, 180, 420]`). */
    @JvmField
    val PATTERN: Regex = Regex("\\[\\s*-?\\d+(?:\\.\\d+)?(?:\\s*,\\s*-?\\d+(?:\\.\\d+)?){3}\\s*]")

    /** [answer] without boxes ([PATTERN]), `*`/`#`/`_` marks and runs of spaces. */
    @JvmStatic
    fun clean(answer: String): String =
        answer.replace(PATTERN, "").replace(Regex("[*#_`]+"), "").replace(Regex("\\s+"), " ").replace(" .", ".").trim()
}
