// Stands in for the R8-made interface LazyIndexHolder implements: something that reports a current item index (no served class has this shape).
package unnamed;

public interface IndexProvider {
    /** The current index. */
    int getIndex();
}
