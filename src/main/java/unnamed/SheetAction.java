/*
 * Sheet content in two modes: mode 0 draws its string value in the default text style, and any
 * other mode draws a route message built from a RouteRequest in the title-medium style. Both modes
 * skip their group when the composer allows.
 */
package unnamed;

import androidx.compose.material3.Typography;
import kotlin.text.StringsKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;

public final class SheetAction implements Function2 {
    public final byte mode;
    public final Object value;

    public SheetAction(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        // one is always false, so each condition reduces to (flags & 3) != 2.
        boolean one = false;
        Object value = this.value;
        switch (mode) {
            case 0: {
                String s = (String) value;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // The body runs unless the low two changed bits equal 2 and the composer agrees to
                // skip; bit 1 forces execution.
                if (composer.shouldExecute((flags & 3) != 2 ? true : one, flags & 1)) {
                    TextCalls.text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RouteRequest request = (RouteRequest) value;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute((flags & 3) != 2 ? true : one, flags & 1)) {
                    // removeSuffix drops the trailing question only when the message ends with it,
                    // and a fixed notice is then appended after a blank line.
                    String message = StringsKt.removeSuffix(TravelModeDetector.buildRouteMessage(request), " Posso abrir no Maps?")
                        .concat("\n\nO endere\u00e7o vai para o Google Maps.");
                    TextCalls.text(message, null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
