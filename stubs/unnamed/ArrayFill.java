// Stands in for kotlin.collections.ArraysKt's fill under the name R8's renaming left.
package unnamed;

import java.util.Arrays;

public final class ArrayFill {
    private ArrayFill() {}

    /** {@code array.fill(value)}. */
    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }
}
