package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends Modifier.Node implements ModifierNodeMarker {
    public Function1<? super mb2, Unit> callback;

    // This constructor always throws.
    public CallbackModifierNode() {
        super();
        throw null;
    }

    @Override
    public final void attachNode(androidx.compose.ui.node.l nodeScope) {
        this.callback.invoke(nodeScope);
    }

    public CallbackModifierNode(int i) {
    }
}
