package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slot content in lambda
 */
public final class ContentSlotLambda implements Function2 {
    public final OutlineShape shape;
    public final ComposableLambdaImpl colors;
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
                             OutlineShape shape, long containerColor, long contentColor, long borderColor, long shadowColor,
                             Function2 actionsContent, ComposableLambdaImpl colors) {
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
        // The body runs when bit 0 is set or the two low bits are not 2. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The actions content is wrapped together with this.colors and passed as the first
            // slot.
            ComposableLambdaImpl colors =
                    ComposableLambdaKt.composableLambdaInstance(1367541877, new ThemedContentLambda(actionsContent, this.colors), composer);
            // The primary color is resolved from the theme on every run. The container, content,
            // border and shadow colors pass through unchanged.
            BarScaffold.compose(colors, null, navigationIcon, titleContent, fabContent, shape, containerColor,
                    ColorResolver.resolve(ThemeTokens.primaryColor, composer),
                    contentColor, borderColor, shadowColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
