// Stands in for Compose foundation 1.9.4's LazyLayoutSemanticsModifierNode (package-private, its
// `state` private), which the first commit's UpdateSemanticsValuesContinuation.kt extends: it wraps
// the library's node and reads that field by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.Modifier
import java.lang.reflect.Field

class LazyLayoutSemanticsNode(private val node: Modifier.Node) {
    /** The node's semantic state, whose scrollToItem the accessibility action calls. */
    val state: LazyLayoutSemanticState
        get() = STATE.get(node) as LazyLayoutSemanticState

    private companion object {
        val STATE: Field = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode")
            .getDeclaredField("state").apply { isAccessible = true }
    }
}
