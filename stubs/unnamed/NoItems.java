// Stands in for kotlin.collections.EmptyList under the name R8's renaming left in the app's code.
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class NoItems {
    private NoItems() {}

    /** The empty list. */
    public static final List<Object> INSTANCE = (List) EmptyList.INSTANCE;
}
