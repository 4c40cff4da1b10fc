/*
 * Builds rounded corner shapes: a pill with 50 percent corners, one fixed radius on all four
 * corners, or per-corner radii chosen by corner bits.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RoundedCornerShapes {
    public static final RoundedCornerShape PILL;

    static {
        PercentCornerSize half = new PercentCornerSize(50.0f);
        PILL = new RoundedCornerShape(half, half, half, half);
    }

    public static final RoundedCornerShape fromRadius(float r) {
        FixedCornerSize size = new FixedCornerSize(r);
        return new RoundedCornerShape(size, size, size, size);
    }

    public static RoundedCornerShape fromCornerFlags(int cornerFlags) {
        // Bits 1, 2, 4 and 8 square off topStart, topEnd, bottomEnd and bottomStart. Clear bits
        // give 26 on top and 24 at the bottom, so flags 5 yield 0, 26, 0, 24.
        float topStart = (cornerFlags & 1) != 0 ? 0 : 26;
        float topEnd = (cornerFlags & 2) != 0 ? 0 : 26;
        float bottomEnd = (cornerFlags & 4) != 0 ? 0 : 24;
        float bottomStart = (cornerFlags & 8) == 0 ? 24 : 0;
        return new RoundedCornerShape(new FixedCornerSize(topStart), new FixedCornerSize(topEnd), new FixedCornerSize(bottomEnd), new FixedCornerSize(bottomStart));
    }
}
