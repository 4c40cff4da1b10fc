// Stands in for foundation's SelectableElement as ConditionalModifier (the first commit's composed
// Modifier.selectable) builds it, with six arguments: 1.9.4's element is file-private and takes
// useLocalIndication besides. The served Modifier.selectable, given that source and no indication,
// makes the same element; this modifier is that one.
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** The selectable element: [onClick] runs on a click while [enabled]; [role] (a Role or null) goes to semantics. */
class SelectionElement(
    selected: Boolean, interactionSource: InteractionSource?, indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean, role: Any?, onClick: () -> Unit,
) : Modifier by Modifier.selectable(
    selected, interactionSource as MutableInteractionSource?, indicationNodeFactory, enabled, role as Role?, onClick,
)
