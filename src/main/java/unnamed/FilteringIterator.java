/*
 * Iterator that pulls from the source sequence and hands out only the elements whose predicate
 * result equals the iterable's matchValue. state caches one element of look-ahead: -1 means not
 * yet computed, 1 means nextItem holds a match, and 0 means the source is exhausted. Both hasNext
 * and next call advance only while state is -1, so repeated hasNext calls never consume extra
 * elements.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteringIterable iterable;
    public final Iterator sourceIterator;
    public int state;

    public FilteringIterator(FilteringIterable filteringEntries) {
        this.iterable = filteringEntries;
        this.sourceIterator = filteringEntries.source.iterator();
        this.state = -1;
    }

    /**
     * Scans forward to the first match, stores it and sets state to 1; if the source runs out,
     * state becomes 0. For example, source [1, 2, 3] with an isEven predicate and matchValue true
     * stops at 2.
     */
    public final void advance() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            FilteringIterable filteringEntries = this.iterable;
            if (((Boolean) ((Function1) filteringEntries.predicate).invoke(next)).booleanValue() == filteringEntries.matchValue) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            // With no match left, control goes to ErrorThrower.b; the null return after it is
            // reached only if that call returns normally.
            ErrorThrower.b();
            return null;
        }
        Object obj = this.nextItem;
        // Clearing nextItem and resetting state to -1 makes the next hasNext or next look ahead
        // again.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
