/*
 * Iterates over alternate slots of a flat array, returning every second element as a key.
 */
package unnamed;

public final class KeyIterator<K,V> extends HashIterator<K,V,K> {
    @Override // java.util.Iterator
    public final K next() {
        int current = this.index;
        this.index = current + 2;
        return (K) obj[current];
    }
}
