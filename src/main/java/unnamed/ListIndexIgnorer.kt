package unnamed

class ListIndexIgnorer(
	private val list: List<Any?>
) : (Int) -> Any? {
	override fun invoke(p: Int): Any? {
		val index = p
		// Só lê o item; não há tipo de conteúdo.
		list[index]
		// Always null, so every item shares one content type. The read above only throws for an
		// out-of-range index.
		return null
	}
}
