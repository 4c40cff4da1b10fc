// Stands in for kotlin.collections.CollectionsKt under the name R8's renaming left in the app's code.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {}

    /** The size of items when it is a Collection, else the default: a capacity for a list built from it. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
