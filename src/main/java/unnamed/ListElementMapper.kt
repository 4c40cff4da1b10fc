/*
 * Converts the index through Number and returns the mapper's result for that element.
 */
package unnamed

internal class ListElementMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Any, Any?> {
    override fun invoke(index: Any): Any? {
        val position = (index as Number).toInt()
        return mapper(items[position])
    }
}
