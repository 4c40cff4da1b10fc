/*
 * Calls t, then passes f's text and range to i's b, skipping that when f returns null or i is
 * null.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange

suspend fun textSelectionContextMenuCoroutine(manager: TextFieldSelectionManager, position: Offset) {
    manager.t()
    val selection: Pair<String, TextRange>? = manager.f()
    if (selection != null) {
        val (text, range) = selection
        manager.i?.b(text, range)
    }
}
