// Stands in for an R8-renamed library type (not identified): the state value NodeStateHolder keeps in a
// MutableState; nothing creates one.
package unnamed;

public interface NodeState {
}
