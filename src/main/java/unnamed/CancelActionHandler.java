/*
 * Composable content lambdas, chosen by kind, that each draw a "Cancelar" label in the theme's
 * labelLarge style. Kind 0 keeps the default text color, and every other kind uses
 * AppColors.CANCEL_TEXT. Each body draws only when the composer decides it must run; otherwise it
 * skips its group.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CancelActionHandler implements Function3 {
    /**
     * Set once at construction. 0 selects the first body and any other value selects the default
     * one.
     */
    public final byte kind;

    public CancelActionHandler(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // The body is skipped only when flags & 17 is exactly 16; bit 0 is also passed on
                // separately.
                if (composer.shouldExecute((flags & 17) != 16 ? true : false, flags & 1)) {
                    TextCalls.text("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if (composer.shouldExecute((flags & 17) != 16 ? true : false, flags & 1)) {
                    TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // The mask 131066 differs from the first branch's 131070 only in the bit of
                    // value 4, so the color argument is used instead of its default.
                    TextCalls.text("Cancelar", null, AppColors.CANCEL_TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
