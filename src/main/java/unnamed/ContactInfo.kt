package unnamed

/**
 * A contact as read from the phone book for import: its lookup [key], display name, the chosen
 * number, thumbnail and the account it comes from ("WhatsApp", "Google"...).
 */
data class ContactInfo(
    @JvmField val key: String,
    @JvmField val name: String,
    @JvmField val phone: String?,
    @JvmField val photoUri: String?,
    @JvmField val accountLabel: String?,
) {
    /** [key], as the import list's selection keeps it. */
    @JvmField val id: String = key
    /** The phone number ([phone], "" when none), as the "who sends me the most" answer hashes it. */
    @JvmField val number: String = phone ?: ""

    /** [key], as ContactReader names it (the phone book's lookup key). */
    @JvmField val lookupKey: String = key

    /** Second line under the name: the number. */
    val subtitle: String? get() = phone

    /** Third line: where the contact comes from. */
    val detail: String? get() = accountLabel
}
