package unnamed;

public final class SegmentKt<S extends LinkedSegment<S>> {
    /**
     * ColorConvert.CLOSED is an identity sentinel. Any other object is cast directly to
     * LinkedSegment.
     */
    public static final LinkedSegment toSegment(Object object) {
        if (object != ColorConvert.CLOSED) {
            return (LinkedSegment) object;
        }
        ContinuationErrors.fail("Does not contain segment");
        return null;
    }

    public static final boolean isClosed(Object object) {
        return object == ColorConvert.CLOSED;
    }
}
