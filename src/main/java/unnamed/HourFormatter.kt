package unnamed

import java.time.LocalTime

/**
 * ChatTextNormalizer's rewrite of a whole hour such as "9h" or "15 hrs" (kind 1): said as the
 * reminders say times (ReminderUtils.describeTime).
 */
class HourFormatter(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        ReminderUtils.describeTime(LocalTime.of(match.groupValues[1].toInt(), 0))
}
