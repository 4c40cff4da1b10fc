package unnamed

/**
 * A span of epoch milliseconds, [start] to [end] inclusive, as AssistantFlow asks the
 * message store for one day's messages; [EMPTY] holds none.
 */
class TimeRange(@JvmField val start: Long, @JvmField val end: Long) {
    companion object {
        /** No time at all: its end comes before its start. */
        @JvmField val EMPTY = TimeRange(1L, 0L)
    }
}
