package unnamed;

public final class NoOpEmitter implements FlowCollector2<Object> {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override
    public final Object emit(Object obj, lv0<? super m45> continuation) {
        // Discards every value and completes at once without suspending.
        return m45.a;
    }
}
