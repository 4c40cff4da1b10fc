/*
 * Links a MutableInteractionSource to a HoverableNode in Compose's modifier system. create sets
 * the source on a new node. equals and hashCode use only the source, so elements built with the
 * same source compare equal. update swaps the source on an existing node only when it differs.
 */
package unnamed;

import androidx.annotation.NonNull;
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
	public final HoverableNode create() {
		HoverableNode node = new HoverableNode();
		node.interactionSource = this.key;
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

		if (!Intrinsics.areEqual(((KeyedNodeElement) other).key, key)) {
			return false;
		}

		return true;
	}

	@Override
	public final void update(HoverableNode c) {
		HoverableNode node = (HoverableNode) c;
		MutableInteractionSource current = node.interactionSource;
		// tryEmitExit runs while the node still holds the old source, before the new one is
		// stored.
		if (!Intrinsics.areEqual(current, this.key)) {
			node.tryEmitExit();
			node.interactionSource = this.key;
		}
	}

	@Override
	public final int hashCode() {
		return key.hashCode() * 31;
	}
}
