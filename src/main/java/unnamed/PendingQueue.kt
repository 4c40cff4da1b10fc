package unnamed

/**
 * The messages waiting for the Announcer's next announcement, with when the first and the last of
 * them came. FlushRunnable holds them back while they keep coming: until 2.5 s have passed since
 * the last one, and never more than 8 s after the first.
 */
class PendingQueue {
    /** The waiting messages, oldest first. */
    @JvmField
    val items: MutableList<HistoryEntry> = ArrayList()

    /** When the first of [items] came (epoch millis). */
    @JvmField
    var firstAddedAt: Long = 0L

    /** When the last of [items] came (epoch millis). */
    @JvmField
    var lastAddedAt: Long = 0L

    /** Adds [entries], come at [now]. */
    @Synchronized
    fun add(entries: List<HistoryEntry>, now: Long) {
        if (items.isEmpty()) firstAddedAt = now
        items.addAll(entries)
        lastAddedAt = now
    }

    /**
     * How long from [now] until the waiting messages may be announced: 2.5 s after the last one,
     * but at most 8 s after the first (0 when that time has come); -1 when nothing waits.
     */
    @Synchronized
    fun nextFlushDelay(now: Long): Long =
        if (items.isEmpty()) -1L else maxOf(0L, minOf(lastAddedAt + 2_500L, firstAddedAt + 8_000L) - now)
}
