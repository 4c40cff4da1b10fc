// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {}

    /** The size of items when it is a Collection, else the default (a capacity for a list built from it). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }

    /** The same as {@link #collectionSizeOrDefault}. */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
