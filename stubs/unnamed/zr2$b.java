// Stands in for an R8-renamed library type (not identified; used only by DispatchingCallback's kind 2, which hands
// its b() an Integer and gives back what b() answers).
package unnamed;

public interface zr2$b {
    Object b(Integer value);
}
