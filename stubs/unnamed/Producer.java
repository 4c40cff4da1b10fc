// Stands in for the R8-made interface of a value supplier that OffsetInterpolator reads its offset from (no served class has this shape).
package unnamed;

public interface Producer<T> {
    /** The current value. */
    T invoke();
}
