package unnamed;

import androidx.compose.material3.TextKt;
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
        if (composer.shouldRender(1 & intValue, (intValue & 17) != 16)) {
            TextKt.show("Bloquear todos os grupos", null, Palette.TEXT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((AppColorScheme) composer.consume(TypographyKt.getLocalTypography())).primaryText, composer, 6, 0, 131066);
        } else {
            composer.skipToEnd();
        }
        return Unit.INSTANCE;
    }
}
