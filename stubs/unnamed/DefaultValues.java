// Stands in for an R8-renamed library object (not identified; read only by DefaultValueSupplier): a single
// instance holding one value, which that lambda hands out on every call.
package unnamed;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    public Object value;

    private DefaultValues() {}
}
