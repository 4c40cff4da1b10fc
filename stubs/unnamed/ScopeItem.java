// Stands in for an R8-renamed library type (not identified): the parameter of MappingFunction's kind 0, a
// lambda that ignores it and returns Unit; no file tells what it is.
package unnamed;

public final class ScopeItem {
}
