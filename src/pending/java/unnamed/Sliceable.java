package unnamed;

public interface Sliceable<T> extends ya4<T> {
    /**
     * Slice takes an int index and returns a ya4 of the same T.
     */
    ya4<T> slice(int index);
}
