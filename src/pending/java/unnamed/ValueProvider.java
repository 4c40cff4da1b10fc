package unnamed;

public interface ValueProvider<V> extends t92<V>, jr1<V> {
    /**
     * Joins t92 and jr1 over the same V and adds get.
     */
    V get();
}
