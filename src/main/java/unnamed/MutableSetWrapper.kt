/*
 * Exposes a `MutableScatterSet` as a standard `MutableSet` by forwarding single-element calls to
 * the table. Bulk calls report a change by comparing the table's size before and after.
 * `retainAll` and `SetWrapperIterator` both walk the table's metadata groups directly and delete
 * by slot index through `removeElementAt`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableScatterSet

class MutableSetWrapper<E>(val table: MutableScatterSet<E>) : yb4<E>(table), MutableSet<E> {
    override fun add(element: E): Boolean = table.add(element)

    /**
     * The result reflects whether table._size changed, not individual insert results.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        // Duplicates, and elements already present, leave the size unchanged. For example, with
        // {a}, addAll([a, b, b]) goes from size 1 to 2 and returns true.
        val before = table._size
        for (element in elements) {
            table.plusAssign(element)
        }
        return before != table._size
    }

    override fun clear() {
        table.clear()
    }

    override fun iterator(): MutableIterator<E> = SetWrapperIterator(this)

    override fun remove(element: E): Boolean = table.remove(element)

    /**
     * The result reflects whether table._size changed, not individual removal results.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        val before = table._size
        for (element in elements) {
            table.minusAssign(element)
        }
        return before != table._size
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainAll(elements: Collection<E>): Boolean {
        val keys = table.elements
        val before = table._size
        val metadata = table.metadata
        val last = metadata.size - 2
        if (last >= 0) {
            var i = 0
            while (true) {
                var bits = metadata[i]
                // Skip groups whose control bytes mark no occupied slot
                if ((bits.inv() shl 7) and bits and -9187201950435737472L != -9187201950435737472L) {
                    // When i < last, (i - last).inv() is non-negative and its top bit is 0, so i2
                    // is 8. When i == last, it is -1, so i2 is 7 and the loop breaks after this
                    // group.
                    val i2 = 8 - ((i - last).inv() ushr 31)
                    for (i3 in 0 until i2) {
                        // A low control byte under 128 marks an occupied slot. Its slot index is
                        // group * 8 plus its position in the group.
                        if ((0xffL and bits) < 128L) {
                            val i4 = (i shl 3) + i3
                            if (!elements.contains(keys[i4] as E)) {
                                table.removeElementAt(i4)
                            }
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        bits = bits shr 8
                    }
                    if (i2 != 8) break
                }
                if (i == last) break
                i++
            }
        }
        return before != table._size
    }
}
