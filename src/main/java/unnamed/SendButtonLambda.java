/*
 * Row content for a send button: an icon from a drawable resource, an 8 dp spacer, then the fixed
 * label in the theme's labelLarge style, placed in that order along the row.
 */
package unnamed;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class SendButtonLambda implements Function3 {

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        RowScope composeScope = (RowScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;

        // The first argument is false only when changed has bit 4 set and bit 0 clear. When
        // shouldExecute returns false, skipToGroupEnd keeps the earlier row content.
        boolean shouldExecuteTextBlock = composer.shouldExecute((changed & 17) != 16, changed & 1);

        if (shouldExecuteTextBlock) {
            IconCalls.icon(
                    PainterResources_androidKt.painterResource(2131165303, composer, 0),
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    12
            );

            // The spacer keeps 8 dp between the icon and the label.
            SpacerKt.Spacer(ComposeCalls.width(Modifier.Companion, 8.0f), composer, 0);

            TextCalls.text(
                    "Enviar",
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
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(),
                    composer,
                    6,
                    0,
                    131070
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
