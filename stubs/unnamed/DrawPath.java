// Stands in for the R8-made path type of DrawCanvas.clipPath (Compose's Path in that copy's shape; its class was not kept).
package unnamed;

public interface DrawPath {
}
