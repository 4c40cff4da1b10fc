/*
 * Pairs a fixed capacity value with a HashMap that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class IndexedMap {
    public final HashMap entries;
    public final int capacity;

    public IndexedMap(int capacity) {
        this.capacity = capacity;
        this.entries = new HashMap<Object, Object>();
    }
}
