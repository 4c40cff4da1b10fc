package unnamed

/**
 * ChatTextNormalizer's rewrite of a clock time such as "9:05" or "9h05" (kind 3 of R8's lambda group,
 * as the first commit's LabelMapper.java writes it): "9 horas" on the hour ("1 hora"), else "9 e 5". (That file
 * waits in src/pending: its other kinds need NumberWords and LabelHolder, which exist nowhere.)
 */
class LabelMapper(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val hour = match.groupValues[1].toInt()
        val minute = match.groupValues[2].toInt()
        return if (minute == 0) (if (hour == 1) "1 hora" else PluralFormatter.append(hour, " horas")) else "$hour e $minute"
    }
}
