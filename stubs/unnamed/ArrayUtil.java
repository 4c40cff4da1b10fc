// Stands in for kotlin.collections.CollectionsKt under the name R8's renaming left in the app's code.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ArrayUtil {
    private ArrayUtil() {}

    /** {@code listOf(*items)}. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    /** A count went past Int.MAX_VALUE (the check Kotlin's count loops make). */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** An index went past Int.MAX_VALUE (the check Kotlin's indexed loops make). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
