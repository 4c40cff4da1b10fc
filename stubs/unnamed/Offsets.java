// Stands in for Compose's Offset.plus on packed offsets (x float bits high, y low), as R8 outlined it.
package unnamed;

public final class Offsets {
    private Offsets() {}

    /** The packed offset a moved by the packed offset b. */
    public static long shift(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (b & 0xFFFFFFFFL));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
    }
}
