package unnamed;

/**
 * Slot content in lambda
 */
public final class ContentSlotLambda implements Func2 {
    public final OutlineShape shape;
    public final ComposeBlock colors;
    public final Func2<ComposeContext, Integer, VoidResult> navigationIcon;
    public final Func2<ComposeContext, Integer, VoidResult> titleContent;
    public final Func2<ComposeContext, Integer, VoidResult> fabContent;
    public final Func2<ComposeContext, Integer, VoidResult> actionsContent;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;

    public ContentSlotLambda(Func2 navigationIcon,
                             Func2 titleContent,
                             Func2 fabContent,
                             OutlineShape shape, long containerColor, long contentColor, long borderColor, long shadowColor,
                             Func2 actionsContent, ComposeBlock colors) {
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
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs when bit 0 is set or the two low bits are not 2. Otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The actions content is wrapped together with this.colors and passed as the first
            // slot.
            ComposeBlock colors =
                    ComposableLambdas.create(1367541877, new ThemedContentLambda(actionsContent, this.colors), composer);
            // The primary color is resolved from the theme on every run. The container, content,
            // border and shadow colors pass through unchanged.
            BarScaffold.compose(colors, null, navigationIcon, titleContent, fabContent, shape, containerColor,
                    ColorResolver.resolve(ThemeTokens.primaryColor, composer),
                    contentColor, borderColor, shadowColor, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
