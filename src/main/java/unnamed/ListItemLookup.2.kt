/*
 * Indexes the list so that an out-of-range index throws, and otherwise returns null.
 */
package unnamed

class ListItemLookup2(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
