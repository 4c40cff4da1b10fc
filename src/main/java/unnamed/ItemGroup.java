/*
 * Pairs a group name with its list of items. The list reference is kept as passed in, not copied,
 * so later changes to that list show through.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_ID;
    public final String name;
    public final List<LogEventDropped> items;

    static {
        DEFAULT_ID = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(String name, List<LogEventDropped> items) {
        this.name = name;
        this.items = items;
    }
}
