package unnamed

/** A conversation the message store knows: its key, title, whether a group, and the last message's time. */
data class StoredItem(
    @JvmField val id: String,
    @JvmField val chatName: String,
    @JvmField val isGroup: Boolean,
    @JvmField val timestamp: Long,
)
