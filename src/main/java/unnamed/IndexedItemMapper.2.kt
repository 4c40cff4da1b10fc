/*
 * Maps a list index to the renderer's output for that item; an out-of-range index throws.
 */
package unnamed

class IndexedItemMapper2(
    private val renderer: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = renderer(items[index])
}
