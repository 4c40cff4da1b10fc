package unnamed

/**
 * Quiet hours as minutes of the day, [start] inclusive to [end] exclusive. A window whose start is
 * after its end runs past midnight: 1320..420 is 22:00 to 07:00.
 */
data class QuietHours(val start: Int, val end: Int) {
    fun contains(minuteOfDay: Int): Boolean = when {
        start == end -> false
        start < end -> minuteOfDay >= start && minuteOfDay < end
        else -> minuteOfDay >= start || minuteOfDay < end
    }
}
