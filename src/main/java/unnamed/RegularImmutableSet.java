/*
 * Holds an immutable set as an ordered element array plus an open-addressing hash table, which
 * only contains uses. The set's hash code is precomputed. Iteration goes through a list view that
 * is built lazily from the element array and cached in field g.
 */
package unnamed;

import java.util.Iterator;

/**
 * Conjunto imutável com os elementos num array e uma tabela de <i>hash</i> auxiliar, de sondagem linear, para
 * consultas.
 * Valores nulos nunca estão contidos.
 */
public final class RegularImmutableSet<E> extends o32<E> {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    // coleção sem entidades
    public static final RegularImmutableSet<Object> EMPTY_SET = new RegularImmutableSet<>(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    /**
     * Elementos do conjunto, em ordem.
     */
    public final transient Object[] elements;
    /**
     * Máscara para {@code hashTable}.
     */
    public final transient int hashMask;
    public final transient int size;
    public final transient Object[] hashTable;
    public final transient int hashCodeValue;

    public RegularImmutableSet(int hashCodeValue, int hashMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.size = size;
    }

    @Override
    public final void a(Object[] objArr) {
        // Copies the first size elements into the start of objArr, which must hold at least size
        // slots.
        System.arraycopy(elements, 0, objArr, 0, size);
    }

    @Override
    public final Object[] b() {
        return elements;
    }

    @Override
    public final int d() {
        return 0;
    }

    @Override
    public final int c() {
        return size;
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] objArr = hashTable;
            if (objArr.length != 0) {
                // sondagem linear a partir do hash espalhado
                int hash = (int) (Integer.rotateLeft((int) (obj.hashCode() * -862048943), 15) * 461845907L);
                while (true) {
                    int mask = hashMask & hash;
                    Object obj1 = objArr[mask];
                    if (obj1 == null) {
                        return false;
                    }
                    if (obj1.equals(obj)) {
                        return true;
                    }
                    // A collision moves to the next slot: with hashMask 7 and index 7, hash
                    // becomes 8 and 8 & 7 wraps to 0. The loop ends only on an equal element or a
                    // null slot, so the table needs at least one empty slot.
                    hash = mask + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        n32 list = g;
        if (list == null) {
            list = n32.j(elements, size);
            g = list;
        }
        return list.listIterator(0);
    }
}
