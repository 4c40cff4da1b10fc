package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.foundation.HoverableNode;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier element whose node holds the key; when the key changes, the node
 * is reset and given the new key.
 */
final class KeyedNodeElement extends ModifierNodeElement<HoverableNode> {
	public final MutableInteractionSource key;

	public KeyedNodeElement(@NonNull MutableInteractionSource key) {
		this.key = key;
	}

	@Override
	public final Modifier.c d() {
		HoverableNode node = new HoverableNode();
		node.r = this.key;
		return node;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof KeyedNodeElement)) {
			return false;
		}

		if (!Intrinsics.b(((KeyedNodeElement) other).key, key)) {
			return false;
		}

		return true;
	}

	@Override
	public final void f(Modifier.c c) {
		HoverableNode node = (HoverableNode) c;
		MutableInteractionSource current = node.r;
		// The node is reset only when the key actually changes, so an equal key keeps the node's
		// existing state.
		if (!Intrinsics.b(current, this.key)) {
			node.a2();
			node.r = this.key;
		}
	}

	@Override
	public final int hashCode() {
		// It depends on key alone, matching equals().
		return key.hashCode() * 31;
	}
}
