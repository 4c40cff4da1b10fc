/*
 * A Compose modifier node that hands each global-position notification to its public callback
 * field. The int constructor leaves that field unset, so it must be assigned before the node is
 * positioned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1<? super LayoutCoordinates, Unit> callback;

    // This constructor always throws.
    public CallbackModifierNode() {
        super();
        throw null;
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates nodeScope) {
        // The coordinates are passed straight through, with no caching or filtering.
        this.callback.invoke(nodeScope);
    }

    public CallbackModifierNode(int i) {
    }
}
