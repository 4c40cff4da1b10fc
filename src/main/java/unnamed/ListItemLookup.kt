/*
 * Looks up the tutorial at an index, then returns null.
 */
package unnamed

class ListItemLookup(
    private val items: List<Tutorial>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
