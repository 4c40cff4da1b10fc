package unnamed

internal class OpenItemAction(
    val viewModel: MainViewModel,
    val item: HistoryEntry
) : Function0<kotlin.Unit> {

    /**
     * A hold marks the item (highlighted), whatever its kind; held again, it is not.
     */
    override fun invoke() {
        viewModel.selectMessage(item)
    }
}
