package unnamed;

// Returns the element at a captured index from an IndexedSource.
public final class IndexedElementAccessor implements UnaryFunction {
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
