/*
 * Distinguishes the ColorConvert.CLOSED marker from a Segment by identity. isClosed tests for the
 * marker, and toSegment casts anything else and reports the marker through
 * ContinuationErrors.fail.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;


public final class SegmentKt<S extends Segment<S>> {
    public static final Segment toSegment(Object object) {
        if (object != ColorConvert.CLOSED) {
            return (Segment) object;
        }
        ContinuationErrors.fail("Does not contain segment");
        return null;
    }

    public static final boolean isClosed(Object object) {
        return object == ColorConvert.CLOSED;
    }
}
