package unnamed

/**
 * A saved place (home, the daughter's house, the health post): its database id (0 before it is
 * saved), the name the user calls it, its address and other names for it.
 */
data class StatusItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val aliases: List<String>,
) {
    /** The address, as the place list's second line. */
    @JvmField val detail: String = address
}
