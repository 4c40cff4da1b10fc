// Stands in for a shaded Guava ImmutableSet (R8 name o32; the shaded Guava it comes from is not served),
// the base class of RegularImmutableSet.
package unnamed;

import java.util.AbstractSet;

public abstract class o32<E> extends AbstractSet<E> {
    /** The cached list view of the elements (ImmutableSet's asList cache). */
    public transient n32<E> g;

    /** Copies the elements into the given array from index 0 (copyIntoArray). */
    public abstract void a(Object[] dst);

    /** The backing array (internalArray). */
    public abstract Object[] b();

    /** The end of the elements in the backing array (internalArrayEnd). */
    public abstract int c();

    /** The start of the elements in the backing array (internalArrayStart). */
    public abstract int d();
}
