package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_ID;
    public final String name;
    public final List<Item> items;

    static {
        DEFAULT_ID = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemGroup(String name, List<Item> items) {
        this.name = name;
        this.items = items;
    }
}
