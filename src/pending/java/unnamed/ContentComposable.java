package unnamed;

/**
 * Holds every argument so renderContent can be called again later with the same values.
 */
public final class ContentComposable implements Function2 {
    public final Function0 onClick;
    public final Alignment2 alignment;
    public final short defaultFlags;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ShapeSpec shapeSpec;
    public final BorderSpec borderSpec;
    public final BorderStroke borderStroke;
    public final ToggleState toggleState;
    public final TriFunction content;
    public final int changed;

    public ContentComposable(Function0 function0, Modifier2 modifier2, boolean enabled, Shape shape, ShapeSpec shapeSpec, BorderSpec borderSpec, BorderStroke borderStroke, ToggleState toggleState, Alignment2 alignment2, TriFunction triFunction, int changed, int defaultFlags) {
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.shape = shape;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.borderStroke = borderStroke;
        this.toggleState = toggleState;
        this.alignment = alignment2;
        this.content = triFunction;
        this.changed = changed;
        // Narrowed to short, so bits above 16 are lost. For example, 0x10001 becomes 1.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored flags before they are adjusted for this call.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ContentComposables.renderContent(this.onClick, this.modifier, this.enabled, this.shape, this.shapeSpec, this.borderSpec, this.borderStroke, this.toggleState, this.alignment, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
