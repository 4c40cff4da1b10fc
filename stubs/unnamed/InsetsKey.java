// Stands in for the R8-made key type LayoutNodeElement looks insets up by (its class was not kept; no served class has this shape).
package unnamed;

public interface InsetsKey {
}
