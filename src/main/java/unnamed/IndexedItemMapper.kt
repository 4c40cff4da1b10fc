/*
 * Casts the index to a Number and returns mapper applied to that list element.
 */
package unnamed

internal class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Any, Any?> {
    override fun invoke(index: Any): Any? {
        val position = (index as Number).toInt()
        return mapper(items[position])
    }
}
