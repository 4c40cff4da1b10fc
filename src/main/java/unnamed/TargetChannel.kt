package unnamed

/**
 * Where a message goes: the spoken name of the recipient ([contact]), the conversation key to
 * reply through ([address], null when no conversation is known), the family contact when there is
 * one ([record]), whether it is a group, and the conversation's own title ([label]).
 */
data class TargetChannel(
    @JvmField val contact: ResolvedName,
    @JvmField val address: String?,
    @JvmField val record: ContactRecord?,
    @JvmField val isGroup: Boolean,
    @JvmField val label: String?,
) {
    // The names AssistantFlow reads the same values by.
    /** The conversation key ([address]), as the readers and the reply step name it. */
    @JvmField val conversationKey: String? = address
    /** [address]. */
    @JvmField val chatId: String? = address
    /** [address]. */
    @JvmField val key: String? = address
    /** The name said aloud ([contact]). */
    @JvmField val person: ResolvedName = contact
    /** [contact]. */
    @JvmField val recipient: ResolvedName = contact
    /** The plain spoken name ([contact]'s name). */
    @JvmField val spokenName: String = contact.name
    /** The conversation's own title ([label]); null when the recipient has none. */
    @JvmField val displayName: String? = label
    /** The family contact ([record]), as the gateway's delivery check takes it. */
    @JvmField val item: ContactRecord? = record
}
