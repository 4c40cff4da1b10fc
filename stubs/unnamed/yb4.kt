// Stands in for androidx.collection's SetWrapper (yb4 in the app's release build): a read-only
// java.util.Set view over a ScatterSet. The library's class is file-private in ScatterSet.kt, so
// MutableSetWrapper cannot extend it from this package.
package unnamed

import androidx.collection.ScatterSet

/** A read-only Set over [parent]; it reads the set's slots at each call, so it follows changes. */
open class yb4<E>(private val parent: ScatterSet<E>) : Set<E> {
    /** The number of elements in [parent]. */
    override val size: Int
        get() = parent.size

    /** Whether [parent] holds [element]. */
    override fun contains(element: E): Boolean = parent.contains(element)

    /** Whether [parent] holds every one of [elements]. */
    override fun containsAll(elements: Collection<E>): Boolean = elements.all { parent.contains(it) }

    /** Whether [parent] is empty. */
    override fun isEmpty(): Boolean = parent.isEmpty()

    /** Walks [parent]'s elements in slot order. */
    override fun iterator(): Iterator<E> {
        val items = ArrayList<E>(parent.size)
        parent.forEach { items.add(it) }
        return items.iterator()
    }

    /** Equal to any Set holding the same elements. */
    override fun equals(other: Any?): Boolean =
        other is Set<*> && other.size == size && other.all { @Suppress("UNCHECKED_CAST") contains(it as E) }

    /** The sum of the elements' hash codes, as java.util.Set requires. */
    override fun hashCode(): Int {
        var hash = 0
        parent.forEach { hash += it?.hashCode() ?: 0 }
        return hash
    }

    /** The elements in brackets, as [parent] prints them. */
    override fun toString(): String = parent.toString()
}
