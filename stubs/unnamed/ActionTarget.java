// Stands in for the R8-made type of the target ActionDispatcher2 hands to an ActionHost (its class was not kept; no served class has this shape).
package unnamed;

public interface ActionTarget {
}
