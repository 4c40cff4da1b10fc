// Stands in for the library-internal holder of PairResult.Part's saver (see PairResult): a saved
// part is its boxed int.
package unnamed;

public final class MapperHolder {
    private MapperHolder() {
    }

    public static final StateSaver partSaver = new StateSaver(saved -> new PairResult.Part((Integer) saved));
}
