package unnamed

/** A phone number read out of a contact's key or a spoken text. */
object PhoneParser {
    /**
     * The number's digits (with a leading "+" when it has one) when [text] holds a phone number of
     * 8 to 15 digits, as "(11) 91234-5678" or "+55 11 91234 5678"; null otherwise (a name, a group).
     */
    @JvmStatic
    fun parse(text: String?): String? {
        if (text == null) return null
        val t = text.trim()
        if (t.any { it.isLetter() }) return null
        val digits = t.filter { it.isDigit() }
        if (digits.length !in 8..15) return null
        return if (t.startsWith("+")) "+$digits" else digits
    }
}
