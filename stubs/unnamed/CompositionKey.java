// Stands in for the interface R8 left over KeyWrapper (a Compose runtime key type; it adds no member KeyWrapper overrides besides equals/hashCode).
package unnamed;

public interface CompositionKey {
}
