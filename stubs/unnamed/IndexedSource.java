// Stands in for the indexed collection R8 left of IndexedElementAccessor (an unidentified library): its elements read by position.
package unnamed;

public interface IndexedSource {
    Object elementAt(int index);
}
