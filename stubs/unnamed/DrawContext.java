// Stands in for Compose UI's DrawContext in the R8-made shape DrawScopeFacade uses (its transform's target: the canvas and the size being drawn at); no served class has this shape.
package unnamed;

public final class DrawContext {
    /** What a DrawScopeFacade transforms: its canvas and its packed size. */
    public interface Target {
        /** The canvas drawn on. */
        DrawCanvas getCanvas();

        /** The drawing size, packed (width's float bits high, height's low). */
        long getSize();

        /** Sets the drawing size, packed as getSize returns it. */
        void setSize(long size);
    }
}
