/*
 * Row content that draws one fixed label in the bodyLarge style of the current typography, using
 * the subtle text color. When the composer reports that no work is needed, it skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LogGroupAction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null RowScope throws NullPointerException here; the scope is not used otherwise.
        scope.getClass();
        // The first argument is false only when bit 4 of intValue is set and bit 0 is clear.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The typography is read from the composition local, so the label follows whatever
            // Typography the surrounding theme provides.
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            TextCalls.text("Não quero ouvir este grupo", null, AppColors.subtleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
