/*
 * Composable content for a row-scoped button slot that draws the Portuguese label "Agora não" in
 * the labelLarge style of the current typography. It takes the RowScope, the Composer and the
 * changed bits, and it lets the composer skip the body when allowed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LaterButtonContent implements Function3 {
    public LaterButtonContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        rowScope.getClass();
        // shouldExecute is given false only when changed & 17 equals 16; in that case the composer
        // jumps straight to the end of the group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The style comes from LocalTypography, so a theme that changes labelLarge also
            // changes this label.
            TextCalls.text("Agora não", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
