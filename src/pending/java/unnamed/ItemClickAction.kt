package unnamed

import androidx.compose.runtime.State

internal class ItemClickAction(
    val selectable: Boolean,
    val viewModel: ChatViewModel,
    val item: HistoryEntry,
    val selectedState: State<Boolean>
) : Function0<kotlin.Unit> {

    override fun invoke() {
        // Only audio items are selectable, since the caller passes isAudio here.
        if (selectable) {
            if (selectedState.value) {
                viewModel.selectItem(item)
            } else {
                viewModel.toggleItem(item.conversationKey, item.packageName, true)
            }
        } else {
            // A non-selectable item is spoken alone with no header, so only its timestamp text is
            // read.
            sendItems(viewModel, listOf(item), null)
        }
    }
}
