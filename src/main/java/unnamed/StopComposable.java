/*
 * Composable content lambda for a row scope that draws the text "Parar" in labelLarge style from
 * the theme typography read through LocalTypography.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StopComposable implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;

        // Throws a NullPointerException on a null scope.
        scope.getClass();

        // The first argument is false only when bit 4 is set and bit 0 is clear: 16 gives false,
        // while 0 or 17 gives true. When shouldExecute returns false, the group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {

            TextCalls.text("Parar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
