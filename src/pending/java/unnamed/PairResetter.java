package unnamed;

public final class PairResetter implements nk2 {
    public final pp0 toggles;

    public PairResetter(mk2 provider, pp0 toggles) {
        this.toggles = toggles;
    }

    @Override
    public void a() {
        pp0 toggles = this.toggles;
        toggles.a.f(false);
        toggles.b.f(false);
    }
}
