package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) density setter: the view holder on the node takes the density,
 * as Compose UI 1.9.4's updateViewHolderParams does. No first-commit file holds it; ReminderScreen
 * creates kind 0.
 */
public final class DensitySetter implements Function2 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public DensitySetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object density) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setDensity((Density) density);
        return Unit.INSTANCE;
    }
}
