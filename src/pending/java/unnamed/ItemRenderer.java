package unnamed;

public final class ItemRenderer extends za2 implements zr1 {
    public final c15 transition;
    public final lr1<Object, Boolean> visible;
    public final zw2 modifier;
    public final pg1 enter;
    public final sh1 exit;
    public final zr1<sf1, sf1, Boolean> shouldDisposeBlock;
    public final ek0 content;
    public final int changed;

    public ItemRenderer(c15 transition, lr1 visible, zw2 modifier, pg1 enter, sh1 exit, zr1 shouldDisposeBlock, ek0 content, int changed) {
        super(2);
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
        this.enter = enter;
        this.exit = exit;
        this.shouldDisposeBlock = shouldDisposeBlock;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        vq0 composer = (vq0) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before ih1.g. The second argument must be a Number, but its value is
        // ignored.
        int changedFlags = ih1.g(this.changed | 1);
        il.a(this.transition, this.visible, this.modifier, this.enter, this.exit, this.shouldDisposeBlock, this.content, composer, changedFlags);
        return m45.a;
    }
}
