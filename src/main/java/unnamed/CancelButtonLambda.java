/*
 * Row content lambda that draws the fixed label "Cancelar" in the theme's labelLarge text style,
 * and skips the work when recomposition allows it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CancelButtonLambda implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Fails fast on a null row scope; the scope is not used otherwise.
        scope.getClass();
        // Render only when the inputs changed, otherwise skip the group
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The style is read from the typography composition local, so the label follows
            // whatever Typography the enclosing theme provides.
            TextCalls.text("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
