/*
 * Canvas-style drawing interface covering clipping, shape, line, path and image drawing, and save,
 * restore and matrix transforms. The drawing calls take a CanvasPaint for styling.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

public interface LayoutCache {
    void arcTo(float left, float top, float right, float bottom, float startValue, float endValue, CanvasPaint paint);

    void clipPath(Path shape);

    /**
     * Forwards the rectangle's four edges to clipRectOp with the fixed op code 1, so implementers
     * only have to provide clipRectOp.
     */
    default void clipRect(Rect2 rect) {
        clipRectOp(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    void clipRectOp(float left, float top, float right, float bottom, int clipOp);

    void drawCircle(float radius, long center, CanvasPaint paint);

    void drawImage(CanvasImage image, long offset, CanvasPaint paint);

    void drawImageRect(CanvasImage image, long srcOffset, long srcSize, long dstOffset, long dstSize, CanvasPaint paint);

    void drawLine(long start, long end, CanvasPaint paint);

    void drawOutline(Path outline, CanvasPaint paint);

    void drawOval(float left, float top, float right, float bottom, float startValue, float endValue, CanvasPaint paint);

    void drawRect(Rect2 rect, CanvasPaint paint);

    void drawRectFloats(float left, float top, float right, float bottom, CanvasPaint paint);

    void flush();

    void moveTo(float x, float y);

    void restore();

    void rotate(float degrees);

    void save();

    void transform(float[] matrix);

    void translate(float dx, float dy);

    void reset();
}
