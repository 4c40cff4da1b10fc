package unnamed

/**
 * A messaging app's posted notification as NotificationHelper.readNotification reads it: who posted
 * it ([packageName], [key], [postTime]), its flags ([groupSummary], [isOngoing], [category]), its
 * texts (android.title, .text, .bigText, .subText, .textLines, .conversationTitle), whether it is a
 * group conversation, its MessagingStyle [messages] (oldest first), the conversation's
 * [shortcutId], and whether it offers an inline reply.
 */
data class ConversationNotification(
    @JvmField val packageName: String,
    @JvmField val key: String,
    @JvmField val postTime: Long,
    @JvmField val groupSummary: Boolean,
    @JvmField val isOngoing: Boolean,
    @JvmField val category: String?,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val bigText: String?,
    @JvmField val subText: String?,
    @JvmField val textLines: List<String>,
    @JvmField val conversationTitle: String?,
    @JvmField val isGroupConversation: Boolean,
    @JvmField val messages: List<StyleMessage>,
    @JvmField val shortcutId: String?,
    @JvmField val hasReplyAction: Boolean,
)
