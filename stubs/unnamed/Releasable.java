// Stands in for the R8-made interface ConditionalInvoke releases through (an unidentified library's "release" callback); no served class has this shape.
package unnamed;

public interface Releasable {
    /** Frees what the implementer holds. */
    void release();
}
