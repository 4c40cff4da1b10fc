package unnamed;

import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ReminderScreen's (AndroidView's) layout-direction setter: the view holder on the node is laid out
 * left to right or right to left, as Compose UI 1.9.4's updateViewHolderParams does. No
 * first-commit file holds it; ReminderScreen creates it.
 */
public final class LayoutDirectionSetter implements Function2 {
    @Override
    public final Object invoke(Object node, Object direction) {
        AndroidViewSupport.requireViewHolder((LayoutNode) node).setLayoutDirection(
                direction == LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        return Unit.INSTANCE;
    }
}
