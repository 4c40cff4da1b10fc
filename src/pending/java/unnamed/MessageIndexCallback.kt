package unnamed

/**
 * Captures the bubble list used for one composition of the list.
 */
internal class MessageIndexCallback(list: List<ConversationUiBubble>) : (Int) -> Any? {
    private val list0: List<ConversationUiBubble> = list

    // Every bubble shares one content type; the lookup still checks the index.
    override fun invoke(index: Int): Any? {
        this.list0.get(index)
        return null
    }
}
