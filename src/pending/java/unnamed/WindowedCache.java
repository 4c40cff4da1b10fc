package unnamed;

public final class WindowedCache<V extends wl> implements y65<V> {
    public final int capacity;
    public final a75<V> cache;

    /**
     * capacity goes to the wrapped bl1 and is also what e() reports. The two must stay equal.
     */
    public WindowedCache(int capacity, zb1 easing) {
        this.capacity = capacity;

        this.cache = new a75<>(
                new bl1(capacity, easing)
        );
    }

    // delegates to the wrapped spec
    @Override
    public final V c(long playTimeNanos, V initial,
                     V target, V initialVelocity) {
        return cache.c(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public final int d() {
        // Always 0, independent of capacity.
        return 0;
    }

    @Override
    public final int e() {
        return capacity;
    }

    // delegates to the wrapped spec
    @Override
    public final V f(long playTimeNanos, V initial,
                     V target, V initialVelocity) {
        return cache.f(playTimeNanos, initial, target, initialVelocity);
    }
}
