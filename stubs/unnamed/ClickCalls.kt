// Stands in for foundation ClickableNode's constructor and update as Java sees them: the Role
// parameter mangles update (update-O2vRcR0) and hides the constructor behind a synthetic one.
// xd0 (the first commit's ClickableElement copy) builds and updates its nodes through these.
@file:JvmName("ClickCalls")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role

/** A new clickable node: [onClick] runs on a click while [enabled]; [role] and [onClickLabel] go to semantics. */
@JvmName("clickableNode")
fun clickableNode(
    interactionSource: MutableInteractionSource?, indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit,
): ClickableNode = ClickableNode(
    interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick,
)

/** Gives [node] new values (ClickableNode.update): it resets its interactions when the source changes. */
@JvmName("updateClickable")
fun updateClickable(
    node: ClickableNode, interactionSource: MutableInteractionSource?, indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit,
) {
    node.update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick)
}
