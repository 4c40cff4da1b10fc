/*
 * Semantics key for selection handle info, plus a helper that shifts a packed float offset.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SelectionHandleUtils {
    /**
     * The merge policy keeps the parent value and drops the child's.
     */
    public static final SemanticsPropertyKey<SelectionHandleInfo> SelectionHandleInfoKey = new SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo", (parent, child) -> parent);

    /**
     * Returns the packed offset with its y coordinate lowered by one.
     */
    public static final long decrementYOffset(long j) {
        // Example: an offset packed from x 10 and y 5 comes back as x 10, y 4; the x bits pass
        // through untouched.
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
