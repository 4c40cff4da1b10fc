// Stands in for androidx.compose.foundation.text.selection.TextFieldSelectionManager, whose members here are internal to the library (R8 names: t, f, i),
// as the first commit's version of it has them (ContextMenuAreaJob also calls the handler's a and sets a done flag B,
// which 1.9.4's manager lacks: not identified).
package unnamed

import androidx.compose.ui.text.TextRange

open class TextFieldSelectionManager {
    /** R8 name i: the platform selection behaviors, told when the context menu shows. */
    var i: ContextMenuHandler? = null

    /** R8 name B: set once the context menu step has told the handler (not identified in 1.9.4). */
    var B: Boolean = false

    /** R8 name t: updates the selection state before the menu shows. */
    open fun t() {}

    /** R8 name f: the selected text and its range, or null. */
    open fun f(): Pair<String, TextRange>? = null

    interface ContextMenuHandler {
        suspend fun b(text: String, range: TextRange)

        /** R8 name a: told the selected text and its range when the context menu area's job runs (not identified). */
        suspend fun a(text: String, range: TextRange)
    }
}
