package unnamed;

public final class ComposeBlockAction implements zr1 {
    public final lr1 onLongClick;
    public final String label;
    public final lr1 onClick;
    public final zw2 modifier;
    public final j13 decorations;
    public final boolean enabled;
    public final dy4 style;
    public final la2 shape;
    public final ja2 colors;
    public final uj4 textStyle;
    public final boolean selected;
    public final ek0 content;
    public final m95 interaction;
    public final int maxLines;
    public final byte tint;

    /**
     * Captures every argument so the same block can be re-run for a later composer.
     */
    public ComposeBlockAction(String label, lr1 onClick, zw2 modifier, boolean enabled, dy4 style, la2 shape, ja2 colors, boolean selected, int maxLines, int tint,
                              m95 interaction, lr1 onLongClick, j13 decorations,
                              uj4 textStyle, ek0 content, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.shape = shape;
        this.colors = colors;
        this.selected = selected;
        this.maxLines = maxLines;
        // tint is narrowed to a byte, so values outside -128..127 wrap before jy.a sees them.
        this.tint = (byte) tint;
        this.interaction = interaction;
        this.onLongClick = onLongClick;
        this.decorations = decorations;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        jy.a(label, onClick, modifier, enabled, style, shape, colors, selected, maxLines,
            tint, interaction, onLongClick, decorations, textStyle, content,
            (vq0) composer, ih1.g(1));
        return m45.a;
    }
}
