package unnamed

/** R8's outline of `compareBy(comparator, selector)`, as the time clustering orders index lists. */
object ComparatorUtils {
    /** Orders indexes by the value [selector] gives for each, compared with [comparator]. */
    @JvmStatic
    fun compareBy(selector: Function1<Int, Any?>, comparator: Comparator<Any?>): Comparator<Int> =
        Comparator { a, b -> comparator.compare(selector(a), selector(b)) }
}
