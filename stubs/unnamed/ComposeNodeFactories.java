// Stands in for an unidentified R8 singleton holding the node-update block that Compose's Updater.init lambda (ActionInvoker) applies; no 1.9.4 class has this shape.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeNodeFactories {
    public static final ComposeNodeFactories INSTANCE = new ComposeNodeFactories();

    public final Function1<Object, Unit> callback = node -> Unit.INSTANCE;

    private ComposeNodeFactories() {
    }
}
