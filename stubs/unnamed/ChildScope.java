// Stands in for the scope R8 left of IndexedInvoker (an unidentified library): it hands out its children by index.
package unnamed;

public interface ChildScope {
    Object getChild(int index);
}
