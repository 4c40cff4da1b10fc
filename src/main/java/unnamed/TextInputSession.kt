/*
 * Starts a platform text-input session for a modifier node. The extension requires an attached
 * node and reads sessionLocal from the node's layout composition locals. It passes the owner, that
 * value and the session block to establishTextInputSessionWith. That function runs the block
 * through the owner when the value is null, and hands it to the value otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

val sessionLocal = staticCompositionLocalOf(qk3())

suspend fun PlatformTextInputModifierNode.establishTextInputSession(session: Function2<Any?, Any?, Any?>) {
    if (node.isAttached) {
        // The local's value is cast to hb0? because the map returns it untyped.
        establishTextInputSessionWith(requireOwner(), requireLayoutNode().compositionLocalMap.get(sessionLocal) as hb0?, session)
    } else {
        // Detached nodes have no owner or layout node to read, so they fail here.
        throwIllegalStateException("establishTextInputSession called from an unattached node")
    }
}

suspend fun establishTextInputSessionWith(
    owner: Owner,
    sessionManager: hb0?,
    session: Function2<Any?, Any?, Any?>
): Nothing {
    if (sessionManager == null) {
        // The unchecked cast gives the generic two-argument function the receiver block type that
        // textInputSession takes.
        owner.textInputSession(session as suspend PlatformTextInputSessionScope.() -> Nothing)
    } else {
        sessionManager.a(owner, session)
    }
}
