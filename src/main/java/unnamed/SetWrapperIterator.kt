/*
 * Adapts the lazy slot walk into a `MutableIterator`. `next` resumes the sequence, and `remove`
 * deletes the slot index that the sequence last recorded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class SetWrapperIterator<E>(private val wrapper: MutableSetWrapper<E>) : MutableIterator<E> {
    /**
     * -1 means no element is removable. It is reset after each remove, so a second remove does
     * nothing.
     */
    var index = -1
    private val sequence: Iterator<E> = sequence { iterateSetSlots(wrapper, this@SetWrapperIterator) }.iterator()

    override fun hasNext(): Boolean = sequence.hasNext()

    override fun next(): E = sequence.next()

    override fun remove() {
        val current = index
        if (current != -1) {
            wrapper.table.removeElementAt(current)
            index = -1
        }
    }
}
