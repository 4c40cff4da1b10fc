package unnamed;

import androidx.annotation.NonNull;

/**
 * Modifier element whose node holds the key; when the key changes, the node
 * is reset and given the new key.
 */
final class KeyedNodeElement extends hx2<e12> {
	public final j13 key;

	public KeyedNodeElement(@NonNull j13 key) {
		this.key = key;
	}

	@Override
	public final zw2.c d() {
		e12 node = new e12();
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

		if (!w72.b(((KeyedNodeElement) other).key, key)) {
			return false;
		}

		return true;
	}

	@Override
	public final void f(zw2.c c) {
		e12 node = (e12) c;
		j13 current = node.r;
		// The node is reset only when the key actually changes, so an equal key keeps the node's
		// existing state.
		if (!w72.b(current, this.key)) {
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
