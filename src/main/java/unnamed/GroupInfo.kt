package unnamed

/** A group conversation that sent messages: its conversation key [id] and its [name]. */
data class GroupInfo(val id: String, val name: String)
