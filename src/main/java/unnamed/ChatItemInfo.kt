package unnamed

/**
 * A conversation as the conversations list shows it (each [ListRow]'s card): the key that opens
 * it ([AppRoute.Chat]), its title, and whether the list highlights it.
 */
data class ChatItemInfo(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val highlighted: Boolean,
)
