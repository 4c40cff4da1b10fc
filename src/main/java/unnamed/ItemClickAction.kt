package unnamed

import androidx.compose.runtime.State

internal class ItemClickAction(
    val selectable: Boolean,
    val viewModel: MainViewModel,
    val item: HistoryEntry,
    val selectedState: State<Boolean>
) : Function0<kotlin.Unit> {

    override fun invoke() {
        // Only a voice note plays (or stops while one plays), since the caller passes isAudio here.
        if (selectable) {
            if (selectedState.value) {
                viewModel.stopPlayback(item)
            } else {
                viewModel.speakMessage(item.conversationKey, item.packageName, true)
            }
        } else {
            // Any other item is spoken alone with no header, so only its own words (textFor) are
            // read.
            sendItems(viewModel, listOf(item), null)
        }
    }
}
