/*
 * Composable content with no scope parameter that draws the title "Novo nome" (new name) in the
 * theme's headlineSmall style, or skips its group.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenameButtonContent implements Function2 {
    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        int changed = ((Integer) t2).intValue();
        // The mask here is 3, so only changed & 3 == 2 (bit 1 set, bit 0 clear) lets the composer
        // skip. For example, 2 may skip, while 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String str = "Novo nome";
            Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
            TextCalls.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.getHeadlineSmall(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
