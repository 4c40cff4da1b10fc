/*
 * One Function1 serves three unrelated callbacks, chosen by kind. Kind 0 maps a HistoryEntry to
 * its screen, kind 1 maps any string to "?", and every other value asks a LayoutNode to lay out
 * again.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawNodeSelector implements Function1 {
    public final byte kind;

    public DrawNodeSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HistoryEntry historyEntry = (HistoryEntry) obj;
                historyEntry.getClass();
                return historyEntry.screen;
            case 1:
                ((String) obj).getClass();
                return "?";
            default:
                LayoutNode node = (LayoutNode) obj;
                // Relayout is requested only while the node's owner scope is still valid;
                // otherwise the call does nothing and returns Unit.
                if (node.isValidOwnerScope()) {
                    node.requestRelayout$ui_release(false);
                }
                return Unit.INSTANCE;
        }
    }
}
