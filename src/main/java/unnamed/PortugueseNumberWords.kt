package unnamed

/**
 * How numbers are said in Portuguese, under the name the message summaries (MessageUtils, the
 * Announcer) and other callers use: the same words as DateValueParser, whose [ONES] and
 * [longToWords] these are.
 */
object PortugueseNumberWords {
    /** DateValueParser.ONES: "zero" to "dezenove". */
    @JvmField
    val ONES: List<String> = DateValueParser.ONES

    /** DateValueParser.longToWords: [number] in words, "uma"/"duas" when [forFemale]. */
    @JvmStatic
    fun longToWords(number: Long, forFemale: Boolean): String = DateValueParser.longToWords(number, forFemale)
}
