/*
 * Composable row content that draws the button label "Cancelar" in the theme's labelLarge text
 * style, or skips its group when recomposition is not needed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CancelButtonContent implements Function3 {
    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        RowScope rowScope = (RowScope) t1;
        Composer composer = (Composer) t2;
        int changed = ((Integer) t3).intValue();
        // Fails with a NullPointerException right away if the row scope is null.
        rowScope.getClass();
        // Masking with 17 keeps bit 0 and bit 4, and only the result 16 (bit 4 set, bit 0 clear)
        // lets the composer skip. For example, changed = 16 may skip, while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String str = "Cancelar";
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            TextCalls.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.getLabelLarge(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
