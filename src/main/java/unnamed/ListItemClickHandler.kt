/*
 * Passes the tutorial at a clicked index to onSelect and returns its result.
 */
package unnamed

class ListItemClickHandler(
    private val onSelect: (Tutorial) -> Any?,
    private val items: List<Tutorial>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return onSelect(items[index])
    }
}
