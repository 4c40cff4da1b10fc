// Stands in for an R8-renamed reference to Kotlin's empty map (kotlin.collections.EmptyMap, internal).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The empty map, as ListData's empty counts take it. */
public final class EmptyValues {
    private EmptyValues() {}

    /** Kotlin's shared empty map. */
    public static final Map<ConversationKey, Integer> INSTANCE = MapsKt.emptyMap();
}
