/*
 * Tests whether a point lies in a rectangle, edges included; an inverted rectangle contains no
 * point.
 */
package unnamed;

public final class BoundsUtil {
    public static final boolean contains(Rect2 rectF, float f, float f2) {
        float f3 = rectF.left;
        if (f <= rectF.right && f3 <= f) {
            float f4 = rectF.top;
            return f2 <= rectF.bottom && f4 <= f2;
        }
        return false;
    }
}
