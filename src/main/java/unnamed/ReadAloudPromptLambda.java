/*
 * Composable content that draws a fixed Portuguese question in the theme's headlineSmall style.
 * When shouldExecute reports nothing to redo, it calls skipToGroupEnd so the earlier output stays.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;

public final class ReadAloudPromptLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            TextCalls.text("Ler também as mensagens com a voz natural?", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
