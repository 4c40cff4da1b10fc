package unnamed

import java.time.LocalTime

/**
 * ChatTextNormalizer's rewrite of a clock time such as "9:05" or "9h05" (kind 3): said as the
 * reminders say times (ReminderUtils.describeTime).
 */
class LabelMapper(@JvmField val kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        ReminderUtils.describeTime(LocalTime.of(match.groupValues[1].toInt(), match.groupValues[2].toInt()))
}
