package unnamed;

public final class DispatchAction implements zr1 {
    public final MainViewModel owner;

    /**
     * index is not stored; every instance renders TeachObjectScreen for the same owner.
     */
    public DispatchAction(MainViewModel owner, int index) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        vq0 composer = (vq0) arg1;
        MainViewModel owner = this.owner;
        int bitmask = ih1.g(9);
        ObjectScreensKt.TeachObjectScreen(owner, composer, bitmask);
        return m45.a;
    }
}
