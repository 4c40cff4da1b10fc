package unnamed

class CopySelectionCoroutine(
    private val selectionManager: TextFieldSelectionManager,
    private val cut: Boolean,
) {
    internal suspend fun run() {
        val state = selectionManager.value
        if (state.selection.collapsed) return
        // The selected text is read before the cut branch replaces the value.
        val annotatedString = state.getSelectedText()
        if (cut) {
            val end = selectionManager.value.selection.end
            val newText = TextFieldSelectionManager.createTextFieldValue(
                selectionManager.value.annotatedString,
                packRange(end, end)
            )
            selectionManager.onValueChange(newText)
            selectionManager.setHandleState(HandleState.None)
        }
        if (annotatedString == null) return
        // Without a clipboard, nothing is copied.
        val clip = selectionManager.clipboard ?: return
        clip.setClipEntry(annotatedString.toClipData())
    }
}
