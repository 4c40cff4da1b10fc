/*
 * Compose row content that draws one text label or skips its group, returning Unit as Kotlin
 * function objects must.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function3;

public final class CancelButtonAction implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object p2, Object p3) {
        RowScope composeScope = (RowScope) receiver;
        Composer composer = (Composer) p2;
        // The third argument is the composer's changed-bits mask for this call.
        int flags = (Integer) p3;
        // Calling getClass on the receiver throws NullPointerException when it is null, so this
        // acts as a null check.
        composeScope.getClass();
        // The body runs unless (flags & 17) == 16 and the composer allows skipping. It shows
        // "Cancelar" in the label text style.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // The typography is read from the composition local, so the label follows whatever
            // Typography an enclosing theme provides.
            TextCalls.text("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
