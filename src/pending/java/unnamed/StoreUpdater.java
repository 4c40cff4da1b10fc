package unnamed;

public final class StoreUpdater implements zr1 {
    public final TextStyle2 store;
    public final ComposeBlock callback;

    public StoreUpdater(final TextStyle2 store, final ComposeBlock callback, final int flags) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object composerObj, final Object changeableBitsObj) {
        final vq0 composer = (vq0) composerObj;
        ((Integer) changeableBitsObj).getClass();
        // Always passes ih1.g(1), whatever changeable bits were given.
        ToastFactory.render(this.store, this.callback, composer, ih1.g(1));
        return m45.a;
    }
}
