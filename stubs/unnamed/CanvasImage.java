// Stands in for the R8-made image type of the Canvas copy LayoutCache (Compose's ImageBitmap in that copy's shape; its class was not kept).
package unnamed;

public interface CanvasImage {
}
