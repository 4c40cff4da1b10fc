package unnamed;

public final class BorderStrokes {
    public static final mb1 saver;
    public static final ny3 filledStroke;
    public static final ny3 emptyStroke;

    static {
        iy3 iy3Instance = new iy3();
        saver = new mb1<>(iy3Instance);
        long color;
        filledStroke = new ny3(true, Float.NaN, color = kf0.g);
        emptyStroke = new ny3(false, Float.NaN, color);
    }

    /**
     * Bit 1 of flags sets state, and bit 2 forces width to NaN. When j81.c matches width to NaN, a
     * shared stroke is returned instead of a new ny3.
     */
    public static ny3 createStroke(int flags, float width) {
        boolean state = (flags & 1) != 0;
        if ((flags & 2) != 0) {
            width = Float.NaN;
        }
        long j = kf0.g;
        if (j81.c(width, Float.NaN) && a45.a(j, j)) {
            return state ? filledStroke : emptyStroke;
        }
        return new ny3(state, width, j);
    }
}
