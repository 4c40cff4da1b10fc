/*
 * Sets the accessibility description to the lesson title and status, each followed by a period.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SetDescriptionAction(
    private val lesson: Tutorial,
    private val status: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // For title "Mapas" and status "Já aprendeu" this gives "Mapas. Já aprendeu."
        properties.contentDescription = "${lesson.title}. $status."
    }
}
