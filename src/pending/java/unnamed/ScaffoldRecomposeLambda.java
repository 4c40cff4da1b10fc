package unnamed;

/**
 * Recompose callback that renders ClickableSurface again with the captured arguments. The second
 * argument is ignored.
 */
public final class ScaffoldRecomposeLambda implements Function2 {

    public final Function0 content;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ScaffoldColors colors;
    public final AnimatedPadding padding;
    public final Alignment2 alignment;
    public final ComposeBlock block;
    public final int changed;
    public final short mask;

    public ScaffoldRecomposeLambda(Function0 content, Modifier2 modifier, boolean enabled, ShapeSpec shape, ScaffoldColors colors, AnimatedPadding padding, Alignment2 alignment, ComposeBlock block, int changed, int mask) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.alignment = alignment;
        this.block = block;
        this.changed = changed;
        // Narrowed to short, so only the low 16 bits survive, e.g. 0x10003 becomes 3.
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set before updating, e.g. changed 6 is passed as 7.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ClickableSurface.render(this.content, this.modifier, this.enabled, this.shape, this.colors, this.padding, this.alignment, this.block, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
