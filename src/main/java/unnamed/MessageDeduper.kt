package unnamed

/**
 * Lets each message through once: a message whose id was already seen, or that is not newer than
 * [seenUntil] (epoch ms; 0 means nothing was heard before), is dropped. Messaging apps post the
 * same messages again with every new one; this keeps only the new ones.
 */
class MessageDeduper(private var seenUntil: Long) {
    private val seen = HashSet<String>()

    /** The entries of [entries] not seen before, in their order; they are then remembered. */
    @Synchronized
    fun dedupe(entries: List<HistoryEntry>): List<HistoryEntry> =
        entries.filter { it.timestamp > seenUntil && seen.add(it.id) }
}
