package unnamed;

public final class ProgressRingDrawer implements lr1 {

    public final long color;

    public ProgressRingDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        r40 cacheScope = (r40) obj;
        // Half the horizontal extent of the cached size, so the ring spans that width.
        float r = Float.intBitsToFloat((int) (cacheScope.d.t() >> 32)) / 2.0f;
        q22 path = oh.d(cacheScope, r);
        return cacheScope.b(new fd(r, path, new nz(5, this.color)));
    }
}
