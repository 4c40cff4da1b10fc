// Stands in for material3's Icon(painter, contentDescription, modifier, tint) as the decompiled Java
// composables call it: arguments, composer, changed word, default mask (same argument order as Icon's).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconCalls {
    private IconCalls() {
    }

    /**
     * material3 Icon (see IconCalls.kt); [mask] keeps Icon's numbering (bit 2 modifier, bit 3 tint).
     * The changed word goes on as "unknown", so Compose compares each argument.
     */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        IconCallsKt.icon(painter, contentDescription, modifier, tint, composer, 0, mask);
    }
}
