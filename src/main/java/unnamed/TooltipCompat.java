/*
 * Sets a view's tooltip text by calling the platform View setter.
 */
package unnamed;

import android.view.View;

public final class TooltipCompat {
    public static void setTooltip(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
