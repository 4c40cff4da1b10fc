package unnamed

/**
 * The comparison function MethodComparator (a Comparator) hands its two objects to; written from
 * that caller: natural order of Comparable values, nulls first, as a Number.
 */
object ComparatorFunctions {
    @JvmField
    val comparator: (Any?, Any?) -> Int = { a, b ->
        @Suppress("UNCHECKED_CAST")
        compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
