// Stands in for an R8 outline of kotlin.collections.MapsKt.mapOf(vararg Pair) in the app's release build
// (the pairs as the decompiled Java builds them, android.util.Pair).
package unnamed;

import android.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {}

    /** {@code mapOf(*pairs)}: keys in the given order, a later pair replacing an earlier one. */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<K, V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<K, V> p : pairs) map.put(p.first, p.second);
        return map;
    }
}
