/*
 * Composable content lambda drawing the fixed label "Apagar esta resposta" in labelLarge style
 * with the AppColors.DANGER colour. The second argument is the Composer, the third the change
 * flags, and the first is unused.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeleteMessageAction implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int iIntValue = ((Integer) p2).intValue();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            // The default mask 131066 differs from the 131070 used by the other labels only in bit
            // 2, matching the colour passed explicitly in third position.
            TextCalls.text("Apagar esta resposta", null, AppColors.DANGER, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
