package unnamed;

import kotlin.jvm.functions.Function1;

// Returns the element at a captured index from an IndexedSource.
public final class IndexedElementAccessor implements Function1 {
    public final int index;

    public IndexedElementAccessor(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        IndexedSource indexedSource = (IndexedSource) obj;
        return indexedSource.elementAt(this.index);
    }
}
