package unnamed

/**
 * ChatTextNormalizer's rewrite of a day/month[/year] date (kind 4): "10/05/2025" said as "10 de maio de
 * 2025" (DateValueParser.formatDayOfMonth); a two-digit year is read as 20YY.
 */
class DateFormatter(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val (day, month, year) = match.destructured
        val fullYear = year.toIntOrNull()?.let { if (year.length == 2) it + 2000 else it }
        return DateValueParser.formatDayOfMonth(day.toInt(), month.toInt(), fullYear) ?: match.value
    }
}
