/*
 * Maps an index to mapper's result for the list element there.
 */
package unnamed

internal class ItemIndexMapper(
    val mapper: TypedMapper,
    val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper.invoke(item)
    }
}
