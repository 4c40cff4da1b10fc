package unnamed

/**
 * A stored conversation as the messages list shows it (a row of `conversations`, decrypted): its
 * [hash] (conv_hash), [key] and [title], the app it came from ([packageName]), whether it is a
 * group, when its last message arrived ([lastAt]) and how many of its messages are [unheard].
 */
data class ConversationSummary(
    val hash: String,
    val key: String,
    val title: String,
    val packageName: String,
    val isGroup: Boolean,
    val lastAt: Long,
    val unheard: Int,
)
