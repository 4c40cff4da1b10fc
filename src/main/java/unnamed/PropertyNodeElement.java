/*
 * Modifier element carrying a direction and a weight. create builds a PropertyNode from them,
 * update copies them into an existing node, and equals and hashCode over both fields let Compose
 * tell whether the node needs updating.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class PropertyNodeElement extends ModifierNodeElement<PropertyNode> {
    public final Direction alignment;
    public final float weight;

    public PropertyNodeElement(Direction alignment2, float f) {
        this.alignment = alignment2;
        this.weight = f;
    }

    @Override
    public final PropertyNode create() {
        PropertyNode node = new PropertyNode();
        node.alignment = this.alignment;
        node.weight = this.weight;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyNodeElement)) {
            return false;
        }
        // Direction is an enum, so identity comparison is enough.
        if (this.alignment != ((PropertyNodeElement) other).alignment) {
            return false;
        }
        return this.weight == ((PropertyNodeElement) other).weight;
    }

    @Override
    public final void update(PropertyNode node) {
        PropertyNode node2 = (PropertyNode) node;
        node2.alignment = this.alignment;
        node2.weight = this.weight;
    }

    @Override
    public final int hashCode() {
        // The hash is alignmentHash * 31 + Float.hashCode(weight), matching the two fields that
        // equals compares.
        return Float.hashCode(this.weight) + (this.alignment.hashCode() * 31);
    }
}
