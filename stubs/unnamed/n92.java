// Stands in for an R8-renamed library type (not identified; used only by DispatchingCallback's default kind, which
// invokes it as a Function1 with an md4).
package unnamed;

public interface n92 {
}
