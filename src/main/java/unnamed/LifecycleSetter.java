package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) saved-state owner setter: the view holder on the node takes the
 * owner, as Compose UI 1.9.4's updateViewHolderParams does. No first-commit file holds it;
 * ReminderScreen creates kind 0.
 */
public final class LifecycleSetter implements Function2 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public LifecycleSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object owner) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setSavedStateRegistryOwner((SavedStateRegistryOwner) owner);
        return Unit.INSTANCE;
    }
}
