package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.material3.RippleNodeFactory;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import kotlin.ULong;

public final class BorderStrokes {
    public static final DynamicProvidableCompositionLocal saver;
    public static final RippleNodeFactory filledStroke;
    public static final RippleNodeFactory emptyStroke;

    static {
        RippleKt iy3Instance = new RippleKt();
        saver = new DynamicProvidableCompositionLocal<>(iy3Instance);
        long color;
        filledStroke = new RippleNodeFactory(true, Float.NaN, color = Color.Unspecified);
        emptyStroke = new RippleNodeFactory(false, Float.NaN, color);
    }

    /**
     * Bit 1 of flags sets state, and bit 2 forces width to NaN. When j81.c matches width to NaN, a
     * shared stroke is returned instead of a new ny3.
     */
    public static RippleNodeFactory createStroke(int flags, float width) {
        boolean state = (flags & 1) != 0;
        if ((flags & 2) != 0) {
            width = Float.NaN;
        }
        long j = Color.Unspecified;
        if (Dp.c(width, Float.NaN) && ULong.a(j, j)) {
            return state ? filledStroke : emptyStroke;
        }
        return new RippleNodeFactory(state, width, j);
    }
}
