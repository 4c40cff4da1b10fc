/*
 * A BaseMap whose entries start as a copy of another map's entries.
 */
package unnamed;

public final class CopyOfMap extends BaseMap {
    public CopyOfMap(BaseMap baseMap) {
        this.entries.putAll(baseMap.entries);
    }
}
