// Stands in for an R8-renamed library type (not identified; named only by ComponentHolder): what a
// ComponentStore is built on.
package unnamed;

public interface Environment {
}
