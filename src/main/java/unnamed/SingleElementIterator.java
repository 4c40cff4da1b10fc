/*
 * An iterator that returns one element exactly once, then reports that it is exhausted.
 */
package unnamed;

public final class SingleElementIterator implements java.util.Iterator {

    public boolean consumed;

    /**
     * May be null, and null is still returned once as the element.
     */
    public final Object element;

    public SingleElementIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        // A second call to next goes to ErrorThrower.throwNoSuchElement. The return after it is
        // reached only if that call returns.
        ErrorThrower.throwNoSuchElement();
        return null;
    }
}
