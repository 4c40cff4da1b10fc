package unnamed;

public final class DisposableObserverFactory implements lr1 {
    public final lr1 block;
    public final hk2 owner;
    public final mk2 value;

    public DisposableObserverFactory(hk2 owner, mk2 value, lr1 block) {
        this.owner = owner;
        this.value = value;
        this.block = block;
    }

    /**
     * Each call builds a new observer and adds it through owner.a(). It returns owner, observer
     * and nt3 together. scope is unused.
     */
    @Override
    public final Object invoke(Object obj) {
        f71 scope = (f71) obj;
        nt3 recomposerState = new nt3<>();
        ck2 observer = new ck2(value, recomposerState, block);
        hk2 owner = this.owner;
        owner.a().a(observer);
        return new dk2$a(owner, observer, recomposerState);
    }
}
