/*
 * Holds a composition local and two shared ny3 strokes, filled and empty, and createStroke reuses
 * one of them whenever no width is set.
 */
package unnamed;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class BorderStrokes {
    public static final DynamicProvidableCompositionLocal saver;
    public static final ny3 filledStroke;
    public static final ny3 emptyStroke;

    static {
        iy3 iy3Instance = new iy3();
        saver = new DynamicProvidableCompositionLocal<>(SnapshotStateKt.structuralEqualityPolicy(), iy3Instance);
        long color;
        filledStroke = new ny3(true, Float.NaN, color = InlineValues.UNSPECIFIED_COLOR);
        emptyStroke = new ny3(false, Float.NaN, color);
    }

    public static ny3 createStroke(int flags, float width) {
        boolean state = (flags & 1) != 0;
        // Bit 1 of flags picks the filled state and bit 2 discards the width, so flags 3 with
        // width 4f behave like a filled stroke with no width.
        if ((flags & 2) != 0) {
            width = Float.NaN;
        }
        long j = InlineValues.UNSPECIFIED_COLOR;
        // Float.compare, unlike ==, counts NaN equal to NaN, so a missing width returns a shared
        // stroke instead of allocating a new one.
        if (Float.compare(width, Float.NaN) == 0 && InlineValues.colorEquals(j, j)) {
            return state ? filledStroke : emptyStroke;
        }
        return new ny3(state, width, j);
    }
}
