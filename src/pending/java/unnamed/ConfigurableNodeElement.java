package unnamed;

public final class ConfigurableNodeElement extends hx2<kx0> implements ModifierNodeHolder {
    public final lr1<KeyValueSetter, m45> initializer;

    public ConfigurableNodeElement(lr1<? super KeyValueSetter, m45> function1) {
        this.initializer = (lr1<KeyValueSetter, m45>) function1;
    }

    @Override
    public final p94 getNode() {
        p94 config = new p94();
        // The defaults are set before the initializer runs, so the initializer can override them.
        config.f = false;
        config.g = true;
        this.initializer.invoke(config);
        return config;
    }

    @Override
    public final int hashCode() {
        return this.initializer.hashCode();
    }

    @Override
    public final zw2.c d() {
        return new kx0(false, true, this.initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurableNodeElement)) {
            return false;
        }
        // Compares by lambda identity, so distinct instances with identical code are unequal and
        // trigger an update.
        return this.initializer == ((ConfigurableNodeElement) obj).initializer;
    }

    @Override
    public final void f(zw2.c node) {
        ((kx0) node).t = this.initializer;
    }
}
