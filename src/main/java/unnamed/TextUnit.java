/*
 * Value wrapper for a packed text unit: the low 32 bits hold a float, and bits 32 to 39 index
 * UNIT_TYPES. describe and toString print Unspecified, or the value followed by .sp or .em, e.g.
 * type 1 with 14.0f gives "14.0.sp". equals and hashCode use the whole long.
 */
package unnamed;


public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packed) {
        this.packedValue = packed;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return this.packedValue == ((TextUnit) obj).packedValue;
        }
        return false;
    }

    public static String describe(long packed) {
        long unitType = unitTypeOf(packed);
        if (TextUnitType.isEqual(unitType, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.isEqual(unitType, 4294967296L)) {
            return valueOf(packed) + ".sp";
        }
        if (TextUnitType.isEqual(unitType, 8589934592L)) {
            return valueOf(packed) + ".em";
        }
        return "Invalid";
    }

    // The unit type is stored in the bits above the 32-bit float value.
    public static final long unitTypeOf(long packed) {
        // UNIT_TYPES has three entries, so an index above 2 throws ArrayIndexOutOfBoundsException.
        return UNIT_TYPES[(int) ((packed & 0xff00000000L) >>> 32)].value;
    }

    public static final float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public final int hashCode() {
        long packed = this.packedValue;
        return (int) (packed ^ (packed >>> 32));
    }

    public final String toString() {
        return describe(this.packedValue);
    }

    /**
     * Entry i holds i shifted left by 32, the layout that the comparisons in describe use.
     */
    public static final TextUnitType[] UNIT_TYPES = {new TextUnitType(0L), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long UNSPECIFIED = FloatPacker.pack(Float.NaN, 0);

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }
}
