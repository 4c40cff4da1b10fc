package unnamed;

public final class Accumulator {
    public long baseFactor;
    public long balanceFactor;
    public long baseBounds;
    public long balanceBounds;
    public int stepSize = -1;

    // One quarter of the previous value plus three quarters of the new one; a zero new value keeps the previous.
    public static long scaleSum(long previous, long current) {
        // Previous 100, current 40 gives 25 + 30 = 55. Each quarter rounds toward zero.
        return current == 0 ? previous : (previous / 4) + ((current / 4) * 3);
    }
}
