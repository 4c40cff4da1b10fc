/*
 * Two-argument lambda with two behaviours chosen by kind. Kind 0 draws a fixed question about
 * blocking all groups in the headlineSmall style inside a composable. Any other kind returns the
 * label of the Choice given as second argument and ignores the first.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmActionDispatcher implements Function2 {

    public final byte kind;

    public ConfirmActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p0;
                int digit = (Integer) p1;
                // Change flags whose bits 0-1 equal 2 let the composer skip; skipToGroupEnd then
                // keeps the previous output.
                if (composer.shouldExecute(((digit & 3) != 2), (digit & 1))) {
                    TextCalls.text("Bloquear todos os grupos?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                return ((Choice) p1).label;
            }
        }
    }
}
