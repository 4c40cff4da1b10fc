package unnamed;

/**
 * Calls LabeledIconItem again with the captured arguments and the composer passed in.
 */
public final class ArgsInvoker implements zr1 {
    public final String label;
    public final String description;
    public final int icon;
    public final long tint;
    public final long background;
    public final jr1 onClick;
    public final zw2 modifier;
    /**
     * Only the low 8 bits of changed are kept.
     */
    public final byte changed;

    public ArgsInvoker(String label, String description, int icon, long tint, long background, jr1 onClick, zw2 modifier, int changed) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.tint = tint;
        this.background = background;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = (byte) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before ih1.g. The second argument must be a non-null Integer, but its value
        // is ignored.
        ComponentsKt.LabeledIconItem(this.label, this.description, this.icon, this.tint, this.background, this.onClick, this.modifier, composer, ih1.g(this.changed | 1));
        return m45.a;
    }
}
