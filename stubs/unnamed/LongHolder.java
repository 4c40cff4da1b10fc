// Stands in for a library holder of one long (not identified; made only by SupplierByType's default kind, with 0).
package unnamed;

public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
