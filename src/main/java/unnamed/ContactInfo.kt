package unnamed

/**
 * A phone contact as ContactReader reads it: one per contact (its [lookupKey]), with the number of
 * highest priority (the primary one, then a mobile one), the thumbnail's content URI and the label
 * of the account it belongs to (Google, Chip, WhatsApp... null when not read).
 */
data class ContactInfo(
    @JvmField val lookupKey: String,
    @JvmField val name: String,
    @JvmField val number: String?,
    @JvmField val photoUri: String?,
    @JvmField val accountLabel: String?,
)
