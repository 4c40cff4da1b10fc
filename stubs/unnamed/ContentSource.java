// Stands in for an R8-renamed library type (not identified; used only by ActionDispatcher4's kind 0): what
// a ContentElement is made from.
package unnamed;

public interface ContentSource {
}
