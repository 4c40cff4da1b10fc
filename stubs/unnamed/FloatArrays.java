// Stands in for kotlin.collections.ArraysKt under the name R8's renaming left in the app's code.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class FloatArrays {
    private FloatArrays() {}

    /** {@code items.asList()}: a list view of the array. */
    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }
}
