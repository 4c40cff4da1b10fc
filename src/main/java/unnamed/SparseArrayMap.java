/*
 * Int-keyed map kept as two parallel arrays sorted by key, with binary search for lookup and
 * insertion. put overwrites an existing key, reuses a slot marked SparseArrayDeleted.DELETED at
 * the insertion point, or else grows the arrays and shifts the tail right. size counts the used
 * slots, and slots past size are spare capacity. clone gives the copy its own key and value
 * arrays, while the values themselves stay shared.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.SparseArrayCompatKt;
import androidx.collection.internal.ContainerHelpersKt;
import kotlin.collections.ArraysKt;

public final class SparseArrayMap<E> implements Cloneable {
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseArrayMap() {
        this(0);
    }

    public SparseArrayMap(int i) {
        // Capacity for 40 bytes, rounded up to the next (2^n - 12) size.
        int shift = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (shift >= 32) {
                break;
            }
            bytes = (1 << shift) - 12;
            if (40 <= bytes) {
                break;
            }
            shift++;
        }
        // 52 bytes divided by 4 bytes per int gives 13 slots for both arrays.
        int capacity = bytes / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override // java.lang.Object
    public final SparseArrayMap<E> clone() {
        try {
            // super.clone copies fields shallowly, so the arrays are cloned next; without that,
            // both maps would share and change the same storage.
            Object objClone = super.clone();
            objClone.getClass();
            SparseArrayMap<E> sparseArrayMap = (SparseArrayMap<E>) objClone;
            sparseArrayMap.keys = (int[]) this.keys.clone();
            sparseArrayMap.values = (Object[]) this.values.clone();
            return sparseArrayMap;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void put(int key, E value) {
        // binarySearch looks only at the first size keys and returns the index when the key is
        // found, or the bitwise complement of the insertion point when it is not.
        int index = ContainerHelpersKt.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // ~index recovers the insertion point: for keys [2, 5, 9] and key 7 the search gives -3,
        // so i is 2.
        int i = ~index;
        // A deleted slot exactly at the insertion point is reused in place without shifting, and
        // key order still holds because its neighbours are unchanged.
        if (i < this.size && this.values[i] == SparseArrayDeleted.DELETED) {
            this.keys[i] = key;
            this.values[i] = value;
            return;
        }
        // The arrays grow only when full. The need of (size + 1) * 4 bytes is rounded up to the
        // first 2^shift - 12 that fits; for example, size 13 needs 56 bytes, which rounds to 116,
        // giving 29 slots.
        if (this.size >= this.keys.length) {
            int bytes = (this.size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (bytes <= ideal) {
                    bytes = ideal;
                    break;
                }
            }
            int capacity = bytes / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        // Keys and values at i through size - 1 move one place right to open slot i; this is
        // skipped when the new key goes at the end.
        int i2 = this.size;
        if (i2 - i != 0) {
            int[] iArr = this.keys;
            int i3 = i + 1;
            ArraysKt.copyInto(iArr, iArr, i3, i, i2);
            Object[] objArr = this.values;
            ArraysKt.copyInto(objArr, objArr, i3, i, this.size);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

    public final E valueAt(int i) {
        // The bound is the array length rather than size, so an index between size and capacity
        // returns whatever that slot holds.
        if (i >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return (E) this.values[i];
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // 28 characters per entry is only the builder's starting capacity; the builder grows if
        // more is needed.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = 0;
        while (true) {
            int i2 = this.size;
            if (i >= i2) {
                break;
            }
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            E element = valueAt(i);
            // A map stored as its own value prints "(this Map)" instead of calling its own
            // toString again without end.
            if (element != this) {
                sb.append(element);
            } else {
                sb.append("(this Map)");
            }
            i++;
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets javac accept a checked throwable without a throws clause;
        // the return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
