package unnamed;

import java.util.Iterator;

/**
 * Lazily yields the source items whose predicate result equals matchValue. With matchValue false,
 * the non-matching items are kept.
 */
public final class FilteringIterable<T> implements ya4<T> {
    public final ya4<T> source;
    public final boolean matchValue;
    public final lr1<T, Boolean> predicate;

    public FilteringIterable(ya4<? extends T> source, boolean matchValue, lr1<? super T, Boolean> predicate) {
        this.source = (ya4<T>) source;
        this.matchValue = matchValue;
        this.predicate = (lr1<T, Boolean>) predicate;
    }

    @Override // unnamed.ya4
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
