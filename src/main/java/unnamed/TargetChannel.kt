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
)
