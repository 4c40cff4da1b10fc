/*
 * Modifier element that attaches semantics, built by a caller-supplied lambda, to a
 * CoreSemanticsModifierNode. The node is created once, and update pushes the new lambda into it.
 * getNode runs the same lambda on a fresh SemanticsConfiguration that does not merge descendants
 * and clears their semantics. Equality compares the lambda by reference, so any new lambda
 * instance counts as a changed element.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigurableNodeElement extends ModifierNodeElement<CoreSemanticsModifierNode> implements ModifierNodeHolder {
    public final Function1<SemanticsPropertyReceiver, Unit> initializer;

    public ConfigurableNodeElement(Function1<? super SemanticsPropertyReceiver, Unit> function1) {
        this.initializer = (Function1<SemanticsPropertyReceiver, Unit>) function1;
    }

    @Override
    public final SemanticsConfiguration getNode() {
        SemanticsConfiguration config = new SemanticsConfiguration();
        config.setMergingSemanticsOfDescendants(false);
        config.setClearingSemantics(true);
        this.initializer.invoke(config);
        return config;
    }

    @Override
    public final int hashCode() {
        return this.initializer.hashCode();
    }

    @Override
    public final CoreSemanticsModifierNode create() {
        // The two flags are passed in the same sense as in getNode: no merging and clearing on.
        return new CoreSemanticsModifierNode(false, true, this.initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurableNodeElement)) {
            return false;
        }
        return this.initializer == ((ConfigurableNodeElement) obj).initializer;
    }

    @Override
    public final void update(CoreSemanticsModifierNode node) {
        node.setProperties(this.initializer);
    }
}
