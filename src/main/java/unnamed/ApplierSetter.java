package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) modifier setter: the view holder on the node takes the
 * materialized modifier, as Compose UI 1.9.4's updateViewHolderParams does. No first-commit file
 * holds it; ReminderScreen creates kind 0.
 */
public final class ApplierSetter implements Function2 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public ApplierSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object modifier) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setModifier((Modifier) modifier);
        return Unit.INSTANCE;
    }
}
