/*
 * Orders ChatRepository.ChildDocument items by name, descending. It compares the second argument's
 * name with the first's, so "b" sorts before "a".
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return ((Comparable) ((ChatRepository.ChildDocument) t2).name).compareTo((Object) ((ChatRepository.ChildDocument) t).name);
    }
}
