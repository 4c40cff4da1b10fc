// Stands in for Compose's SemanticsPropertyReceiver.contentDescription setter, on the app's KeyValueSetter.
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Stands in for the Compose library's `SemanticsPropertyReceiver.contentDescription = text` on the
 * app's KeyValueSetter (the receiver under the name R8's renaming left): the one description a
 * screen reader says for the node.
 */
fun KeyValueSetter.setDescription(text: String) {
    putValue(SemanticsProperties.ContentDescription, listOf(text))
}
