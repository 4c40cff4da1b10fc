/*
 * Accumulates drag deltas in a packed Offset, with x in the high 32 bits and y in the low 32 bits,
 * and tells when touch slop is passed. The offset stays on the instance across calls and is never
 * reset here. A null axis measures Euclidean distance; otherwise only the component on that axis
 * counts.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class DragState {
    public androidx.compose.foundation.gestures.Orientation axis;
    public long offset;

    public DragState(androidx.compose.foundation.gestures.Orientation orientation) {
        this(0L, orientation);
    }

    public DragState(long offset, androidx.compose.foundation.gestures.Orientation orientation) {
        this.axis = orientation;
        this.offset = offset;
    }

    /**
     * Returns the accumulated offset minus the slop; e.g. horizontal, offset (10, 3), slop 8 gives
     * (2, 3), and free, offset (6, 8), slop 5 gives (3, 4).
     */
    public static long accumulateDrag(DragState state, long delta, float touchSlop) {
        long newOffset = OffsetUtils.plus(state.offset, delta);
        state.offset = newOffset;
        float drag;
        if (state.axis == null) {
            drag = OffsetUtils.distance(newOffset);
        } else {
            drag = Math.abs(state.pickComponent(newOffset));
        }
        // A zero drag returns the sentinel even when touchSlop is 0, and the check keeps length
        // nonzero for the divisions below.
        if (drag <= 0.0f || drag < touchSlop) {
            // Packed "unspecified" offset: the touch slop has not been passed yet.
            return 9205357640488583168L;
        }
        androidx.compose.foundation.gestures.Orientation orientation = state.axis;
        long current = state.offset;
        if (orientation == null) {
            float length = OffsetUtils.distance(current);
            float factorX = Float.intBitsToFloat((int) (current >> 32)) / length;
            float factorY = Float.intBitsToFloat((int) (current & 0xFFFFFFFFL)) / length;
            long delta2 = OffsetUtils.times(touchSlop, (long) Float.floatToRawIntBits(factorX) << 32 | Float.floatToRawIntBits(factorY) & 0xFFFFFFFFL);
            return OffsetUtils.minus(state.offset, delta2);
        } else {
            // Slop is subtracted in the direction of movement, so a negative drag is also pulled
            // toward zero.
            float next = state.pickComponent(current) - Math.signum(state.pickComponent(state.offset)) * touchSlop;
            float unaffectedAxis = Float.intBitsToFloat((int) (state.axis == androidx.compose.foundation.gestures.Orientation.Horizontal ? (state.offset & 0xFFFFFFFFL) : (state.offset >> 32)));
            if (state.axis == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                return (long) Float.floatToRawIntBits(next) << 32 | Float.floatToRawIntBits(unaffectedAxis) & 0xFFFFFFFFL;
            } else {
                return Float.floatToRawIntBits(next) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(unaffectedAxis) << 32;
            }
        }
    }

    /**
     * Horizontal reads the high (x) half; any other axis, including null, reads the low (y) half.
     */
    public final float pickComponent(long offset) {
        return Float.intBitsToFloat((int) (axis == androidx.compose.foundation.gestures.Orientation.Horizontal ? (offset >> 32) : (offset & 0xFFFFFFFFL)));
    }
}
