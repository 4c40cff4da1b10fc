/*
 * Modifier element that creates and updates an InsetsNode tied to the insets its provider returns
 * for its key. Equality and the hash both use the key and the provider, so Compose reuses the node
 * through update while both stay equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

final class LayoutNodeElement extends ModifierNodeElement<InsetsNode> {
    public final InsetsKey key;
    public final InsetsProvider provider;

    @Override
    public final InsetsNode create() {
        // The looked-up insets are stored on the node and then attached, so the node starts linked
        // to them.
        DelegatableNode insetsInterface = this.provider.get(this.key);
        InsetsNode insetsNode = new InsetsNode();
        insetsNode.insets = insetsInterface;
        insetsNode.attach(insetsInterface);
        return insetsNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutNodeElement)) {
            return false;
        }
        InsetsKey otherKey = ((LayoutNodeElement)other).key;
        if (!Intrinsics.areEqual(this.key, otherKey)) {
            return false;
        }
        InsetsProvider insetType = ((LayoutNodeElement)other).provider;
        if (!Intrinsics.areEqual(this.provider, insetType)) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(InsetsNode node) {
        InsetsNode insetsNode = (InsetsNode) node;
        DelegatableNode insetsInterface = this.provider.get(this.key);
        // The old insets are detached before the new ones are attached, so the node is never
        // linked to both at once.
        insetsNode.detach(insetsNode.insets);
        insetsNode.insets = insetsInterface;
        insetsNode.attach(insetsInterface);
    }

    @Override
    public final int hashCode() {
        // Matches equals: a provider hash of 5 and a key hash of 2 give 5 + 62 = 67.
        return this.provider.hashCode() + (this.key.hashCode() * 31);
    }

    public LayoutNodeElement(InsetsKey insetsKey, InsetsProvider insetsProvider) {
        this.key = insetsKey;
        this.provider = insetsProvider;
    }
}
