/*
 * A Function1 whose behaviour depends on variant. Variant 0 releases a ParentSemanticsNode's
 * semantics, invalidates semantics on its layout node and returns false. Any other variant returns
 * its Integer argument unchanged.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.functions.Function1;

public final class FlagResetAction implements Function1 {
    public final byte variant;

    public FlagResetAction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 throws on a null argument at getClass and on anything that isn't a
        // ParentSemanticsNode; other variants need an Integer.
        switch (this.variant) {
            case 0:
                ((TraversableNode) obj).getClass();
                ParentSemanticsNode dispatcher = (ParentSemanticsNode) obj;
                dispatcher.releaseSemantics();
                DelegatableNodeKt.requireLayoutNode(dispatcher).invalidateSemantics$ui_release();
                return Boolean.FALSE;
            default:
                Integer it = (Integer) obj;
                it.intValue();
                return it;
        }
    }
}
