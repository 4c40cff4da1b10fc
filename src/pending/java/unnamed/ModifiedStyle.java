package unnamed;

public final class ModifiedStyle {

    public static final ModifiedStyle DEFAULT = new ModifiedStyle(null, null, null);

    public final mb2 modifier;
    public final LineBreakContext colors;
    public final ShapeSpec shape;

    public ModifiedStyle(mb2 modifier, LineBreakContext colors, ShapeSpec shape) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
    }

    // Each set bit in mask keeps the value from style instead of the given argument.
    public static ModifiedStyle copy(ModifiedStyle style, androidx.compose.ui.node.l modifier, LineBreakContext colors, ShapeSpec shape, int mask) {
        mb2 newModifier = modifier;
        if ((mask & 1) != 0) newModifier = style.modifier;
        if ((mask & 2) != 0) colors = style.colors;
        if ((mask & 4) != 0) shape = style.shape;

        style.getClass();
        return new ModifiedStyle(newModifier, colors, shape);
    }
}
