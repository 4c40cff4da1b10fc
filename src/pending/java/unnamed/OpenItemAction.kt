package unnamed

internal class OpenItemAction(
    val viewModel: ChatViewModel,
    val item: HistoryEntry
) : Function0<kotlin.Unit> {

    /**
     * A plain click opens the item, whatever its kind.
     */
    override fun invoke() {
        viewModel.openItem(item)
    }
}
