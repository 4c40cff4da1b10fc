// Stands in for a boxed IntOffset as CachedTransform keeps it (IntOffset's box-impl and unbox-impl are
// names javac cannot call): the packed offset, x high and y low.
package unnamed;

public final class PackedOffset {
    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }
}
