// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.List;

public final class ListHash {
    private ListHash() {}

    /** Data-class hashCode step: (hash + list.hashCode()) * mul. */
    public static int combine(List<?> list, int hash, int mul) { return (hash + list.hashCode()) * mul; }
}
