package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) update setter: the view holder on the node runs this block on
 * each update, as Compose UI 1.9.4's AndroidView sets it. No first-commit file holds it;
 * ReminderScreen creates kind 0.
 */
public final class ProvidedSetter implements Function2 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public ProvidedSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object block) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setUpdateBlock((Function1) block);
        return Unit.INSTANCE;
    }
}
