// Stands in for androidx.compose.foundation.text.selection.TextFieldSelectionManager, whose members here are internal to the library (R8 names: t, f, i).
package unnamed

import androidx.compose.ui.text.TextRange

open class TextFieldSelectionManager {
    /** R8 name i: the platform selection behaviors, told when the context menu shows. */
    var i: ContextMenuHandler? = null

    /** R8 name t: updates the selection state before the menu shows. */
    open fun t() {}

    /** R8 name f: the selected text and its range, or null. */
    open fun f(): Pair<String, TextRange>? = null

    interface ContextMenuHandler {
        suspend fun b(text: String, range: TextRange)
    }
}
