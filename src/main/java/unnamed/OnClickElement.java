/*
 * Modifier element that creates a CallbackNode holding onClick. On update it swaps in the new
 * function and, if the node is attached, calls it at once with the node's last value.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class OnClickElement extends ModifierNodeElement<CallbackNode> {
    public final Function1 onClick;

    public OnClickElement(final Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public CallbackNode create() {
        return new CallbackNode(this.onClick);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality is by function identity, so a new lambda instance counts as a change and leads
        // Compose to call update.
        return this == o || (o instanceof OnClickElement && this.onClick == ((OnClickElement)o).onClick);
    }

    @Override
    public void update(final CallbackNode node) {
        final Function1 onClick = this.onClick;
        node.callback = onClick;
        if (node.isAttached()) {
            onClick.invoke(node.lastValue);
        }
    }

    @Override
    public int hashCode() {
        return this.onClick.hashCode();
    }
}
