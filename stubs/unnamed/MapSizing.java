// Stands in for an R8 outline of Kotlin standard library calls (kotlin.collections / kotlin.text), under
// the name R8's renaming left in AssistantFlow (the calls are Kotlin `$default` or inline forms javac cannot reach).
package unnamed;

import kotlin.collections.MapsKt;

public final class MapSizing {
    private MapSizing() {}

    /** A LinkedHashMap capacity for [expectedSize] entries ({@code mapCapacity}). */
    public static int capacity(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
