package unnamed;

public final class ComposableContent
implements Action2 {
    public final long border;
    public final long elevation;
    public final ComposeBlock theme;
    public final Action2 onClick;
    public final Modifier2 textStyle;
    public final long padding;
    public final Action0 modifier;
    public final int changedBits;
    public final ShapeSpec shape;
    public final Action2 onDismiss;
    public final int defaultBits;
    public final ContentOptions colors;
    public final Action2 content;
    public final long tint;
    public final Action2 onLongClick;

    /**
     * Fields are passed to showContent in constructor order. The field names do not match the
     * argument roles, so keep that order in step with showContent.
     */
    public ComposableContent(Action0 function0, ComposeBlock composeBlock, Modifier2 modifier2, Action2 function2, Action2 function22, Action2 function23, Action2 function24, ShapeSpec shape, long l, long l2, long l3, long l4, ContentOptions contentOptions, int n, int n2) {
        this.modifier = function0;
        this.theme = composeBlock;
        this.textStyle = modifier2;
        this.onClick = function2;
        this.onLongClick = function22;
        this.onDismiss = function23;
        this.content = function24;
        this.shape = shape;
        this.padding = l;
        this.elevation = l2;
        this.border = l3;
        this.tint = l4;
        this.colors = contentOptions;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        ((Integer) object2).intValue();
        // The low bit is set on the changed flags before both flag words go through
        // updateChangedFlags.
        int n = ChangedFlags.updateChangedFlags(this.changedBits | 1);
        int n2 = ChangedFlags.updateChangedFlags(this.defaultBits);
        // The Integer argument is unboxed and otherwise unused; only the stored flags reach
        // showContent.
        ComposableLayouts.showContent(this.modifier, this.theme, this.textStyle, this.onClick, this.onLongClick, this.onDismiss, this.content, this.shape, this.padding, this.elevation, this.border, this.tint, this.colors, composer, n, n2);
        return UnitResult.INSTANCE;
    }
}
