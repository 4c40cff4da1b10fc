// Stands in for a base class R8 made by merging classes (the int is its merged-class id); no library class has this shape.
package unnamed;

public abstract class IndexKeyBase {
    public IndexKeyBase() {
    }

    public IndexKeyBase(int classId) {
    }
}
