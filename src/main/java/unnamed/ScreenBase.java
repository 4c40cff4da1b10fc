/*
 * Semantics contract for a node. Implementers must supply applySemantics; the flags default to
 * focusable, not a container, and neither merging nor clearing descendants.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface ScreenBase extends DelegatableNode {
    default boolean isClearAndSetSemantics() {
        return false;
    }

    default boolean isContainer() {
        return false;
    }

    void applySemantics(KeyValueSetter properties);

    default boolean isFocusable() {
        return true;
    }

    default boolean isMergingDescendants() {
        return false;
    }

    default boolean isClearingDescendants() {
        return false;
    }
}
