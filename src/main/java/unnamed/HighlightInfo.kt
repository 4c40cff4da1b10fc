package unnamed

/**
 * What the session is pointing at on a saved object's photo (SessionUiState.highlight): the saved
 * [note] and the guide [item] whose region is shown, as Command.ShowOnPhoto asks.
 */
data class HighlightInfo(
    @JvmField val note: FlowItem,
    @JvmField val item: GuideItem,
)
