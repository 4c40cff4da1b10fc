package unnamed

/**
 * Captures the bubble list used for one composition of the list.
 */
internal class MessageIndexCallback(list: List<Bubble>) : (Int) -> Any? {
    private val list0: List<Bubble> = list

    // Every bubble shares one content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        this.list0.get(index)
        return null
    }
}
