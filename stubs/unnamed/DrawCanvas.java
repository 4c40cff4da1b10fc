// Stands in for Compose UI's Canvas in the R8-made shape DrawScopeFacade calls (clip and transform); no served class has this shape.
package unnamed;

public interface DrawCanvas {
    /** Clips to path. */
    void clipPath(DrawPath path);

    /** Clips to the rectangle with the given clip op. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    /** Moves the origin by (dx, dy). */
    void translate(float dx, float dy);

    /** Rotates by degrees about the origin. */
    void rotate(float degrees);

    /** Scales about the origin. */
    void scale(float scaleX, float scaleY);
}
