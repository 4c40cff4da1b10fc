package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) release setter: the view holder on the node runs this block when
 * the view is released, as Compose UI 1.9.4's AndroidView sets it. No first-commit file holds it;
 * ReminderScreen creates kind 0.
 */
public final class ProvidedSetter2 implements Function2 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public ProvidedSetter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object block) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setReleaseBlock((Function1) block);
        return Unit.INSTANCE;
    }
}
