/*
 * Composable row content that shows the label "Agora não" in the theme's labelLarge style.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function3;

public final class ToastAction implements Function3
{
    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3)
    {
        RowScope scope = (RowScope)obj1;
        Composer composer = (Composer)obj2;
        // Unboxes the flags passed as the third argument; a null value would throw.
        int i = ((Integer)obj3).intValue();
        // Only rejects a null RowScope.
        scope.getClass();
        // The changed flags decide whether this group must run. When shouldExecute says no,
        // skipToGroupEnd keeps the earlier output instead of recomposing the text.
        if(composer.shouldExecute((i & 17) != 16, i & 1))
            TextCalls.text("Agora não", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0, 131070);
        else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
