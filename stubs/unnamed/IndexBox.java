// Stands in for the R8-made box LazyIndexHolder keeps its index in, inside a snapshot state (its class was not kept).
package unnamed;

public final class IndexBox {
    /** The boxed index. */
    public final int value;

    public IndexBox(int value) {
        this.value = value;
    }
}
