package unnamed

import androidx.compose.ui.text.TextRange

// Hands the current text and range, when there are any, to the context menu handler,
// then sets the done flag.
internal suspend fun TextFieldSelectionManager.contextMenuAreaJob() {
    t()
    val entry = f()
    if (entry != null) {
        // Both casts throw if first or second hold other types.
        val text = entry.first as String
        val range = entry.second as TextRange
        val handler = i
        if (handler != null) {
            handler.a(text, range)
        }
    }
    // Set even when there is no entry or no handler.
    B = true
}
