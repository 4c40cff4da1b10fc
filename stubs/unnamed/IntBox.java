// Stands in for an R8-renamed Compose value holder built from an Int (class not identified; only the constructor is called).
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(Integer value) {
        this.value = value;
    }
}
