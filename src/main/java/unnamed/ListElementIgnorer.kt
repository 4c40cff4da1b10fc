/*
 * Converts the index through Number, fetches that element, then discards it and returns null.
 */
package unnamed

internal class ListElementIgnorer(
    private val items: List<Any?>
) : Function1<Any, Any?> {
    override fun invoke(index: Any): Any? {
        val position = (index as Number).toInt()
        items[position]
        return null
    }
}
