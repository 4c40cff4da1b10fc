/*
 * White point given as CIE xy chromaticity coordinates, with value equality and conversion to XYZ.
 */
package unnamed;

public final class WhitePoint {

    public final float x;

    public final float y;

    public WhitePoint(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Normalises to Y = 1, with X = x/y and Z = (1 - x - y)/y. x 0.3127 and y 0.329 give about
     * {0.9505, 1, 1.0891}. A y of 0 yields infinity or NaN.
     */
    public final float[] toXyz() {
        final float x = this.x;
        final float y = this.y;
        return new float[] { x / y, 1.0f, ((1.0f - x) - y) / y };
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ')';
    }
}
