/*
 * Turns a grid index into the key that mapper builds from that list item.
 */
package unnamed

class ListItemMapper<T>(
	private val mapper: (T) -> Any,
	private val list: List<T>
) : (Int) -> Any {
	override fun invoke(p: Int): Any {
		val roomGame = list[p]
		return mapper(roomGame)
	}
}
