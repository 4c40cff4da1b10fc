package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

public final class FocusableNodeDelegate extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void i0(FocusProperties semantics) {
        boolean focusable = false;
        View view = DelegatableNode_androidKt.requireView(this);

        if (d.q) {
            if (DelegatableNode_androidKt.requireView(this).hasFocusable()) {
                focusable = true;
            }
        }
        semantics.setCanFocus(focusable);

        View findFocus = view.findFocus();
        if (findFocus != null) {
            semantics.e(cn1.a(findFocus, view));
        }
    }
}
