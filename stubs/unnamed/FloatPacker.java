// Stands in for an R8 outline of Compose UI unit's TextUnit pack(unitType, value): the unit type in the high bits, the float's bits in the low 32.
package unnamed;

public final class FloatPacker {
    private FloatPacker() {}

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
