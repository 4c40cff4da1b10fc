// Stands in for an R8-renamed library type (not identified; used only by DispatchingCallback's kind 1): an entry
// of an o52, whose a() runs before it is removed from there.
package unnamed;

public interface v63 {
    void a();
}
