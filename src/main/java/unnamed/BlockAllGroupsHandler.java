/*
 * Compose lambda that reads the theme typography from the composition, then emits the text in
 * AppColors.text with its labelLarge style.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Renders the "Bloquear todos os grupos" text.
public final class BlockAllGroupsHandler implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        Composer composerArg = (Composer) obj2;
        int intValue = (Integer) obj3;
        composer = composerArg;
        // obj3 carries the changed flags; when shouldExecute says the group need not run,
        // skipToGroupEnd keeps what was emitted before instead of drawing the text again.
        if (composer.shouldExecute((intValue & 17) != 16, 1 & intValue)) {
            TextCalls.text("Bloquear todos os grupos", null, AppColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
