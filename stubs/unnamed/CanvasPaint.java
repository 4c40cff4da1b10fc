// Stands in for the R8-made paint type of the Canvas copy LayoutCache (Compose's Paint in that copy's shape; its class was not kept).
package unnamed;

public interface CanvasPaint {
}
