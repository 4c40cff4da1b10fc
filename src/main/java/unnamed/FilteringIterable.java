/*
 * Lazy sequence that yields only those elements of source whose predicate result equals
 * matchValue, so the same class serves both keep-if-true and keep-if-false filtering. Each
 * iterator() call builds a fresh FilteringIterator over a new source iterator, and nothing is
 * evaluated until that iterator is used.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringIterable<T> implements Sequence<T> {
    public final Sequence<T> source;
    public final boolean matchValue;
    public final Function1<T, Boolean> predicate;

    public FilteringIterable(Sequence<? extends T> source, boolean matchValue, Function1<? super T, Boolean> predicate) {
        this.source = (Sequence<T>) source;
        this.matchValue = matchValue;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override // unnamed.ya4
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
