// Stands in for an R8 outline of Compose UI unit's Int.sp: a packed TextUnit of type Sp (0x1_0000_0000) holding the value as a float.
package unnamed;

public final class Units {
    private Units() {}

    public static long pack(int value) {
        return 4294967296L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
