package unnamed

/** [text] cut to its first [maxLength] characters (CommandWithTimeout caps the spoken request so). */
fun truncate(maxLength: Int, text: String): String = if (text.length <= maxLength) text else text.substring(0, maxLength)
