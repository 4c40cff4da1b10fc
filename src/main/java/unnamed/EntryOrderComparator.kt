package unnamed

/** Orders messages (TimedEntry) by posting time, oldest first. [tag] is R8's lambda-group number. */
class EntryOrderComparator(@Suppress("unused") private val tag: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as TimedEntry).timeMillis.compareTo((b as TimedEntry).timeMillis)
}
