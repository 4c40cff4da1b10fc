// Stands in for an R8-renamed library type (not identified; named only by DispatchingCallback's kind 1): the type
// of the entries an o52 keeps.
package unnamed;

public interface rb5 {
}
