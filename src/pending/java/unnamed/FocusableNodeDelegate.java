/*
 * Passes to the semantics argument, through c, a boolean that is true only when d.q is set and the
 * view from vm1.a has focusable content. If a focused view exists inside that view, it also
 * passes, through e, cn1.a applied to the focused view and the view.
 */
package unnamed;

import android.view.View;

public final class FocusableNodeDelegate extends zw2.c implements tn1 {
    @Override
    public final void i0(qn1 semantics) {
        boolean focusable = false;
        View view = vm1.a(this);

        if (d.q) {
            if (vm1.a(this).hasFocusable()) {
                focusable = true;
            }
        }
        semantics.c(focusable);

        View findFocus = view.findFocus();
        if (findFocus != null) {
            semantics.e(cn1.a(findFocus, view));
        }
    }
}
