// Stands in for an R8-synthesized outline helper of the app's release build (no library holds it).
package unnamed;

import java.util.List;

/** A data-class hashCode step for a list field: adds the list's hash to the running hash, then multiplies. */
public final class CollectionHash {
    private CollectionHash() {}

    public static int combineList(List<?> value, int hash, int mul) { return (hash + value.hashCode()) * mul; }
}
