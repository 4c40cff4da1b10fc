// Stands in for the R8-made base of the persistent hash map's iterators in Compose runtime (its trie-node base iterator: a buffer of key/value slots walked by index); KeyIterator extends it.
package unnamed;

import java.util.Iterator;

public abstract class HashIterator<K, V, T> implements Iterator<T> {
    /** The node's slots: key, value, key, value ... */
    public Object[] obj = new Object[0];
    /** How many slots of obj hold entries. */
    public int size;
    /** The next slot to read. */
    public int index;

    /** True while slots remain to be read. */
    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }
}
