/*
 * Applies clip and transform calls to the canvas of a DrawContext.Target. Sizes and pivots are
 * packed longs: the float bits of x or width sit in the high 32 bits, and those of y or height in
 * the low 32 bits. inset is the only operation that also changes the target's stored size.
 */
package unnamed;

public final class DrawScopeFacade {
    public final DrawContext.Target scope;

    public DrawScopeFacade(DrawContext.Target target) {
        this.scope = target;
    }

    public final void clipPath(DrawPath path) {
        this.scope.getCanvas().clipPath(path);
    }

    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        this.scope.getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    public final void inset(float left, float top, float right, float bottom) {
        DrawContext.Target target = this.scope;
        DrawCanvas canvas = target.getCanvas();
        // The new size is the old size minus both insets. For example, a 100x50 target inset by
        // 10, 5, 10, 5 becomes 80x40 and is then translated by (10, 5).
        float width = Float.intBitsToFloat((int) (target.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (target.getSize() & 4294967295L)) - (bottom + top);
        // Pack width (high 32 bits) and height (low 32 bits) into one size value
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
        // Written as a negated >=, the check also rejects a NaN width or height, not only negative
        // ones.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            DrawChecks.fail("Width and height must be greater than or equal to zero");
        }
        // The target size is updated before the canvas is shifted, so drawing after inset sees
        // both the smaller bounds and the moved origin.
        target.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * The canvas is translated to the pivot, rotated, and translated back, which makes the
     * rotation turn around the pivot instead of the canvas origin.
     */
    public final void rotate(float degrees, long pivot) {
        DrawCanvas canvas = this.scope.getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 4294967295L);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    /**
     * Scaling uses the same translate, scale and translate-back sequence, so the pivot point stays
     * fixed while everything else scales around it.
     */
    public final void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = this.scope.getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 4294967295L);
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public final void translate(float left, float top) {
        this.scope.getCanvas().translate(left, top);
    }
}
