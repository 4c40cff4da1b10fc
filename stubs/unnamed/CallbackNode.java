// Stands in for an R8-renamed library node (not identified): OnClickElement's node, holding the callback and
// the last value it was handed, which the element passes again when its callback changes while attached.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends Modifier.Node {
    public Function1 callback;
    public Object lastValue;

    public CallbackNode(Function1 callback) {
        this.callback = callback;
    }
}
