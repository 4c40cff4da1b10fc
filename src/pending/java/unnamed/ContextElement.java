package unnamed;

public final class ContextElement implements bz0.a {
    /**
     * All instances return the same KEY, so a lookup by KEY cannot tell instances apart.
     */
    public static final ContextElementKey KEY = new ContextElementKey();

    @Override
    public final bz0 O(bz0 context) {
        return bz0.a.a_2.c(this, context);
    }

    @Override
    public final <E extends bz0.a> E T(bz0.b<E> key) {
        return bz0.a.a_2.a(this, key);
    }

    @Override
    public final bz0.b<?> getKey() {
        return KEY;
    }

    @Override
    public final Object v(zr1 operation, Object initial) {
        // The fold is a single step: operation is applied once to initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final bz0 z(bz0.b<?> key) {
        return bz0.a.a_2.b(this, key);
    }

    public static final class ContextElementKey implements bz0.b<ContextElement> {
    }
}
