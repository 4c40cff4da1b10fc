// Stands in for a boxed IntSize as CachedTransform keeps it (IntSize's box-impl, unbox-impl and
// equals-impl0 are names javac cannot call): the packed size, width high and height low.
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    /** IntSize.equals-impl0: two packed sizes are equal when their packed values are. */
    public static boolean equalsValue(long first, long second) {
        return first == second;
    }
}
