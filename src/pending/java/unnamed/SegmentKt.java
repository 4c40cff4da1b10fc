package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class SegmentKt<S extends LinkedSegment<S>> {
    /**
     * ColorConvert.CLOSED is an identity sentinel. Any other object is cast directly to
     * LinkedSegment.
     */
    public static final LinkedSegment toSegment(Object object) {
        if (object != ColorKt.CLOSED) {
            return (LinkedSegment) object;
        }
        ContinuationErrors.fail("Does not contain segment");
        return null;
    }

    public static final boolean isClosed(Object object) {
        return object == ColorKt.CLOSED;
    }
}
