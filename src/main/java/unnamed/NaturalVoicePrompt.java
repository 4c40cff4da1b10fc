/*
 * A Compose content lambda that shows the question asking whether to use the natural voice
 * everywhere, in the theme's headlineSmall style. It is skipped when the composer reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;

public final class NaturalVoicePrompt implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The text is emitted again only when the low two bits of changed are not 2 or the
        // composer forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextCalls.text(
                    "Usar a voz natural em tudo?",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(),
                    composer,
                    6,
                    0,
                    131070
            );
        } else {
            // Skipping the group instead of emitting the text keeps the composer's position
            // consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
