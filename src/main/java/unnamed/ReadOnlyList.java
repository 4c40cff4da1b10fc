/*
 * Maps each index to its mirror position in the wrapped list and hands iteration to
 * ReadOnlyListIterator, passing the start position through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;

/** A read-only view of an underlying list in reverse order. */
public final class ReadOnlyList<T> extends kotlin.collections.AbstractList<T> {
    /**
     * A null list throws at list.getClass(). The list is wrapped, not copied, so later changes to
     * it show through the view.
     */
    public final List<T> delegate; public ReadOnlyList(List<? extends T> list) {super(); list.getClass(); this.delegate = (List<T>) list;}
    @Override
    public final int getSize() { return delegate.size(); }
    @Override
    public final T get(int i) { T t = delegate.get(size() - 1 - i); return t; }
    @Override
    public final Iterator<T> iterator() {return new ReadOnlyListIterator(this, 0);}
    @Override
    public final ListIterator<T> listIterator() { ListIterator<T> l = new ReadOnlyListIterator(this, 0); return l; }
    @Override
    public final ListIterator<T> listIterator(int i) { ListIterator<T> l = new ReadOnlyListIterator(this, i); return l; }
}
