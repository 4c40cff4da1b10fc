/*
 * Lazily yields each element of a scatter set's table, group by group, as the body of a `sequence`
 * builder. Before each yield it stores the element's slot index in the iterator. That lets
 * `SetWrapperIterator.remove` delete the element most recently returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.sequences.SequenceScope

@Suppress("UNCHECKED_CAST")
internal suspend fun <E> SequenceScope<E>.iterateSetSlots(wrapper: MutableSetWrapper<E>, iterator: SetWrapperIterator<E>) {
    val table = wrapper.table
    val metadata = table.metadata
    val last = metadata.size - 2
    if (last < 0) return
    var i = 0
    while (true) {
        var bits = metadata[i]
        // Skip groups whose control bytes mark no occupied slot
        if ((bits.inv() shl 7) and bits and -9187201950435737472L != -9187201950435737472L) {
            // Gives 8 for groups before the last one and 7 for the last group, which then ends the
            // walk.
            val j = 8 - ((i - last).inv() ushr 31)
            for (k in 0 until j) {
                if ((0xffL and bits) < 128L) {
                    val index = (i shl 3) + k
                    // Set before yielding, because the sequence pauses at `yield` while the caller
                    // may call remove.
                    iterator.index = index
                    yield(table.elements[index] as E)
                }
                bits = bits shr 8
            }
            if (j != 8) break
        }
        if (i == last) break
        i++
    }
}
