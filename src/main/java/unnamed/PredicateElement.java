/*
 * A modifier element that carries two key-event predicates to a KeyInputNode. create builds a node
 * holding both, and update overwrites both on an existing node, so a node always reflects the
 * latest element. equals and hashCode decide whether the framework calls update or keeps the
 * element as is.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class PredicateElement extends ModifierNodeElement<KeyInputNode> {
    public final Function1<KeyEventWrapper, Boolean> onEvent;
    public final Function1<KeyEventWrapper, Boolean> onPreviewEvent;

    public PredicateElement(Function1<? super KeyEventWrapper, Boolean> function1, Function1<? super KeyEventWrapper, Boolean> function12) {
        this.onEvent = (Function1<KeyEventWrapper, Boolean>) function1;
        this.onPreviewEvent = (Function1<KeyEventWrapper, Boolean>) function12;
    }

    @Override
    public final KeyInputNode create() {
        KeyInputNode keyInputNode = new KeyInputNode(0);
        keyInputNode.onEvent = this.onEvent;
        keyInputNode.onPreviewEvent = this.onPreviewEvent;
        return keyInputNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The callbacks are compared by reference, so a newly allocated lambda with the same
        // behaviour makes the elements unequal.
        return this == obj || ((obj instanceof PredicateElement) && this.onEvent == ((PredicateElement) obj).onEvent && this.onPreviewEvent == ((PredicateElement) obj).onPreviewEvent);
    }

    @Override
    public final void update(KeyInputNode modifierNode) {
        KeyInputNode keyInputNode = (KeyInputNode) modifierNode;
        keyInputNode.onEvent = this.onEvent;
        keyInputNode.onPreviewEvent = this.onPreviewEvent;
    }

    @Override
    public final int hashCode() {
        Function1<KeyEventWrapper, Boolean> function1 = this.onEvent;
        // A null callback contributes 0; otherwise hash is 31 times the onEvent hash plus the
        // onPreviewEvent hash.
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1<KeyEventWrapper, Boolean> function12 = this.onPreviewEvent;
        return hashCode + (function12 != null ? function12.hashCode() : 0);
    }
}
