/*
 * Copies the selected text of a text field's selection manager to its clipboard. When cut is set,
 * it first moves the caret to the selection end and hides the handles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.getSelectedText

class CopySelectionCoroutine(
    private val selectionManager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    private val cut: Boolean,
) {
    internal suspend fun run() {
        val state = selectionManager.value
        // A collapsed selection, where start equals end, has nothing to copy, so nothing changes,
        // not even in cut mode.
        if (state.selection.collapsed) return
        // The selected text is read here, before the cut branch replaces the value, so the
        // clipboard still gets what was selected.
        val annotatedString = state.getSelectedText()
        if (cut) {
            val end = selectionManager.value.selection.end
            // The new value keeps the current text and collapses the selection to its end; for
            // example, a selection 2..7 becomes 7..7.
            val newText = SelectionManagerCalls.createTextFieldValue(selectionManager,
                selectionManager.value.annotatedString,
                TextRange(end, end)
            )
            selectionManager.onValueChange.invoke(newText)
            selectionManager.setHandleState(HandleState.None)
        }
        if (annotatedString == null) return
        // With no clipboard the copy is skipped, but any cut above has already been applied.
        val clip = selectionManager.clipboard ?: return
        clip.setClipEntry(annotatedString.toClipEntry())
    }
}
