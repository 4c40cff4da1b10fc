package unnamed;

public final class ComposableContentLambda implements zr1 {
    public final zw2 $composition;
    public final ek0 $parent;
    public final int $force$iv;

    public ComposableContentLambda(zw2 composition, ek0 parent, int force) {
        this.$composition = composition;
        this.$parent = parent;
        this.$force$iv = force;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        vq0 composer = (vq0) composerValue;
        // OR with 1 always sets the lowest bit before ih1.g, e.g. a captured force of 0 becomes 1;
        // changedValue is ignored.
        int changed = ih1.g(this.$force$iv | 1);
        ni.b(this.$composition, this.$parent, composer, changed);
        return m45.a;
    }
}
