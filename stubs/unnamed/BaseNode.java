// Stands in for the supertype R8 left of ContentBase (a class of an unidentified library; no member of it is called).
package unnamed;

public abstract class BaseNode {
}
