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

    // The document reader (BillParser, FactsSummaryAction).
    /** DateValueParser.parseMoneyToCents: "1.234,56" as 123456 cents; null when it is no amount. */
    @JvmStatic
    fun parseMoneyToCents(text: String): Long? = DateValueParser.parseMoneyToCents(text)

    /** DateValueParser.centsToCurrencyWords: 150 as "um real e cinquenta centavos". */
    @JvmStatic
    fun centsToCurrencyWords(cents: Long): String = DateValueParser.centsToCurrencyWords(cents)

    /** DateValueParser.formatDayOfMonth: "primeiro de março [de 2025]"; null for no such day or month. */
    @JvmStatic
    fun formatDayOfMonth(day: Int, month: Int, year: Int?): String? = DateValueParser.formatDayOfMonth(day, month, year)

    // LabelMapper kind 0 (a number such as "1p5", written "1,5", said in words).
    /** The number words from "zero" to "dezenove" with their values ("dois" is 2). */
    @JvmField
    val wordValues: Map<String, Int> = DateValueParser.ONES.withIndex().associate { it.value to it.index }

    /** [text]'s numbers in words, a decimal comma said "vírgula": "1,5" is "um vírgula cinco". */
    @JvmStatic
    fun normalize(text: String): String =
        Regex("(vírgula +)?(\\d+)").replace(text.replace(",", " vírgula ")) { m ->
            val digits = m.groupValues[2]
            val zeros = if (m.groupValues[1].isEmpty()) 0 else digits.dropLast(1).takeWhile { it == '0' }.length
            m.groupValues[1] + (digits.toLongOrNull()?.let { "zero ".repeat(zeros) + longToWords(it, false) } ?: digits)
        }
            .replace(Regex(" +"), " ").trim()
}
