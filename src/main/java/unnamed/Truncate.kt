package unnamed

/** [text] cut to its first [maxLength] characters (CommandWithTimeout caps the spoken request so). */
fun truncate(maxLength: Int, text: String): String = text.take(maxLength)
