package unnamed

/**
 * A person kept in "Minha Família": the name as written, the way the assistant says it
 * ([spokenName], e.g. "minha filha"), other names they go by, the phone, and the flags the
 * family editor sets. [priority] above 0 marks the contact's messages as important; [importedKey]
 * is the phone book lookup key the contact came from, when it was imported.
 */
data class ContactRecord(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val spokenName: String,
    @JvmField val nicknames: List<String>,
    @JvmField val phone: String?,
    @JvmField val photoPath: String?,
    @JvmField val kind: ContactKind,
    @JvmField val trusted: Boolean,
    @JvmField val autoRead: Boolean,
    @JvmField val priority: Int,
    @JvmField val kinship: String?,
    @JvmField val favorite: Boolean,
    @JvmField val importedKey: String?,
) {
    // The contact index (MessageIndex) reads the same values by its own names.

    /** [name], as the call step scores a spoken name against it. */
    @JvmField val displayName: String = name

    /** [name], as saved in the phone book. */
    @JvmField val phoneName: String = name

    /** [spokenName], what the user calls the contact in a chat ("minha esposa"). */
    @JvmField val chatTitle: String = spokenName

    /** [nicknames]. */
    @JvmField val aliases: List<String> = nicknames

    /** [kind]. */
    @JvmField val contactKind: ContactKind = kind

    /** [id]: the contact's own key among the candidates ("c" + address). */
    @JvmField val address: Long = id

    /** [priority], as the Announcer reads it: above 0, the contact's messages are announced as important. */
    @JvmField val unheardCount: Int = priority
}
