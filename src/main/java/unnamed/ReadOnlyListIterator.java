/*
 * Adapts a ListIterator over the wrapped list into a forward iterator over the reversed view. Each
 * index is translated back through the owner's size, and every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Walks the underlying list backwards, so every direction is swapped. */
public final class ReadOnlyListIterator implements ListIterator, KMappedMarker {
    public final ReadOnlyList owner; public final ListIterator delegate;
    public ReadOnlyListIterator(ReadOnlyList rdl, int i) {
        // Starting at reversed position i puts the delegate at size - i; for size 4 and i = 1 it
        // sits at 3, so next() returns element 2, which is reversed index 1.
        this.owner = rdl; this.delegate = rdl.delegate.listIterator(rdl.size() - i);
    }
    @Override
    public final void add(Object obj) {throw new UnsupportedOperationException("Operation is not supported for read-only collection");}
    @Override
    public final boolean hasNext() { boolean bl = this.delegate.hasPrevious(); return bl; }
    @Override
    public final boolean hasPrevious() { boolean bl = this.delegate.hasNext(); return bl; }
    @Override
    public final Object next() { Object obj = this.delegate.previous(); return obj; }
    /**
     * With the delegate at 3 in a size-4 list, previousIndex() is 2, and this returns 4 - 1 - 2 =
     * 1.
     */
    @Override
    public final int nextIndex() { int i = this.delegate.previousIndex(); return owner.size() - 1 - i; }
    @Override
    public final Object previous() { Object obj = this.delegate.next(); return obj; }
    /**
     * The delegate's nextIndex points at the reversed view's previous element and is mirrored the
     * same way.
     */
    @Override
    public final int previousIndex() { int i = this.delegate.nextIndex(); return owner.size() - 1 - i; }
    @Override
    public final void remove() {throw new UnsupportedOperationException("Operation is not supported for read-only collection");}
    @Override
    public final void set(Object obj) {throw new UnsupportedOperationException("Operation is not supported for read-only collection");}
}
