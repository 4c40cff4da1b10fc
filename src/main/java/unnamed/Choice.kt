package unnamed

/**
 * An option the session offers on screen while it waits for the user to pick one
 * (SessionUiState.choices): a kept object ([item], Command.ChooseObject), shown by its photo and
 * its name ([label], which is also what the user may say); a tap reports it (ReportSelectionAction).
 */
data class Choice(@JvmField val item: FlowItem) {
    /** The kept object's name. */
    @JvmField
    val label: String = item.title

    /** The kept object's id, whose photo is shown. */
    val noteId: Long get() = item.id
}
