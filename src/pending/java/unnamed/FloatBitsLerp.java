package unnamed;

public final class FloatBitsLerp extends i14 {
    @Override
    public final float a(float fraction, mb2 start, mb2 stop) {
        // The high 32 bits of size are read as an int width, so a width of 100 passes 50.0.
        long size = start.a();
        // x is half of the width packed in the high bits, y is the given value in the low bits
        return Float.intBitsToFloat((int) stop.T(start, (Float.floatToRawIntBits(fraction) & 0xffffffffL) | ((long) Float.floatToRawIntBits((int) (size >> 32) / 2.0f) << 32)));
    }

    public FloatBitsLerp(zr1 function) {
        super(function);
    }
}
