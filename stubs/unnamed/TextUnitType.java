// Stands in for Compose UI unit's value class TextUnitType, whose constructor and equality (box-impl, equals-impl0) have names javac cannot call.
package unnamed;

public final class TextUnitType {
    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
