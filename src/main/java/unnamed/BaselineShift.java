/*
 * Immutable wrapper around one float multiplier, with equals, hashCode and toString based on its
 * value.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BaselineShift)) return false;
        float otherValue = ((BaselineShift) other).multiplier;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode, so equal shifts always hash alike.
        return Float.compare(this.multiplier, otherValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
