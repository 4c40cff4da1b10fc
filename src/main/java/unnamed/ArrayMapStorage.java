/*
 * Holds a size, an int hash array and a WeakValue array, with no behavior of its own.
 */
package unnamed;

public final class ArrayMapStorage<T> {
    public int size;
    public int[] hashes;
    public WeakValue<T>[] values;
}
