package unnamed

/**
 * A message kept in the message store (a row of the `messages` table): its [id], the app that
 * posted it ([packageName]), the conversation it belongs to ([conversationKey], [conversationTitle],
 * [isGroup]), who sent it ([sender]), its [text], when it was posted ([postedAt], epoch millis),
 * what it holds ([kind], [mediaType] for media), and whether the user has [heard] it.
 *
 * Callers read some values under a second name: [timestamp] is [postedAt], [group] is [isGroup],
 * [name] is the conversation's title (the contact or group the message is from), [isRead] is
 * [heard], [body] is [text], [type] is [kind].
 */
data class HistoryEntry(
    @JvmField val id: String,
    @JvmField val packageName: String,
    @JvmField val conversationKey: String,
    @JvmField val conversationTitle: String,
    @JvmField val sender: String,
    @JvmField val text: String,
    @JvmField val isGroup: Boolean,
    @JvmField val postedAt: Long,
    @JvmField val kind: MessageKind,
    @JvmField val mediaType: MediaType?,
    @JvmField val heard: Boolean,
) {
    @JvmField val timestamp: Long = postedAt

    @JvmField val group: Boolean = isGroup

    @JvmField val name: String = conversationTitle

    @JvmField val isRead: Boolean = heard

    /** The message's words, as the scam check (ScamMessageClassifier) reads them: [text]. */
    @JvmField val body: String = text

    /** [kind], as the spoken summaries read it. */
    @JvmField val type: MessageKind = kind

    /** The screen that shows the message: its conversation's (AppRoute.Chat), as DrawNodeSelector kind 0 reads it. */
    @JvmField val screen: AppRoute = AppRoute.Chat(conversationKey, conversationTitle)

    /** Who the message is from as a contact: the sender in a group, else the conversation's title. */
    val contact: String get() = if (isGroup) sender else conversationTitle

    /** DELETED when the sender deleted the message (kind DELETED), else RECEIVED. */
    val state: MessageState get() = if (kind == MessageKind.DELETED) MessageState.DELETED else MessageState.RECEIVED

    /**
     * A voice message's length in whole seconds, as WhatsApp's notification writes it after the
     * message ("🎤 Mensagem de voz (0:12)"); null when the text gives none.
     */
    @JvmField val durationSeconds: Int? =
        Regex("""\((\d+):(\d{2})\)\s*$""").find(text)?.let { it.groupValues[1].toInt() * 60 + it.groupValues[2].toInt() }

    /** The text as the app shows and reads it: a deleted message as such, a code or password (SECRET) never. */
    val readableText: String get() = when (kind) {
        MessageKind.DELETED -> "(mensagem apagada)"
        MessageKind.SECRET -> "(código ou senha — não lido em voz alta)"
        else -> text.trim()
    }

    /** A voice message: media of type AUDIO. */
    fun isAudio(): Boolean = kind == MessageKind.MEDIA && mediaType == MediaType.AUDIO

    // The names AssistantFlow reads the same values by.
    /** [conversationKey]. */
    @JvmField val chatId: String = conversationKey
    /** [conversationTitle]: the contact or group the message is from. */
    @JvmField val title: String = conversationTitle
}
