package unnamed

/** The message at an index of [entries] (TimedEntry), the key by which the time clustering sorts message indexes. [tag] is R8's lambda-group number. */
class EntryKeySelector(private val entries: List<Any?>, @Suppress("unused") private val tag: Byte) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = entries[index]
}
