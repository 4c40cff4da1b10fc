/*
 * Composable slot lambda that renders AlertDialogButtons.content from the slots, shape and colors
 * captured at construction. invoke takes a Composer and a changed-flags integer, and either emits
 * that content or skips the group when it does not need to run.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slot content in lambda
 */
public final class ContentSlotLambda implements Function2 {
    public final Shape shape;
    public final Function2 colors;
    public final Function2<Composer, Integer, Unit> navigationIcon;
    public final Function2<Composer, Integer, Unit> titleContent;
    public final Function2<Composer, Integer, Unit> fabContent;
    public final Function2<Composer, Integer, Unit> actionsContent;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;

    public ContentSlotLambda(Function2 navigationIcon,
                             Function2 titleContent,
                             Function2 fabContent,
                             Shape shape, long containerColor, long contentColor, long borderColor, long shadowColor,
                             Function2 actionsContent, Function2 colors) {
        this.navigationIcon = navigationIcon;
        this.titleContent = titleContent;
        this.fabContent = fabContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.actionsContent = actionsContent;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags and bit 0 decide through shouldExecute whether the
        // body runs; when it returns false, skipToGroupEnd keeps what the previous composition
        // emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // rememberComposableLambda keeps one ThemedContentLambda instance under this key
            // across recompositions, wrapping actionsContent together with the colors lambda; that
            // instance becomes the first argument below.
            Function2 colors =
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1367541877, true, new ThemedContentLambda(actionsContent, this.colors), composer, 54);
            // The primary color is resolved from the current color scheme on each run rather than
            // stored in a field.
            AlertDialogButtons.content(colors, null, navigationIcon, titleContent, fabContent, shape, containerColor,
                    ColorSchemeKt.getValue(ThemeTokens.PRIMARY_COLOR, composer, 6),
                    contentColor, borderColor, shadowColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
