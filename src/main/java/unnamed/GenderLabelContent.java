/*
 * Wraps a chip label as a composable lambda that takes a composer and changed flags and draws the
 * label as one Text in the theme's title-medium style, with every other Text setting left at its
 * default.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The voice picker's gender chip label ("Samuca\nvoz masculina"). */
public final class GenderLabelContent implements Function2 {
    public final String label;

    public GenderLabelContent(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Skips drawing only when the flags' low two bits equal 2 and the composer allows
        // skipping; the earlier output is then kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextCalls.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
