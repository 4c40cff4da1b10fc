package unnamed

/**
 * The groups' choices in the settings ([settings]), looked up by a group's key (the SHA-256 of
 * "grupo|" and its id, GroupKeyHasher kind 0): whether it is not heard.
 */
class KeyRepo(private val settings: AppSettings) {
    /**
     * True when the group [key] is not heard: turned off on the Groups screen, or, with no choice of
     * its own, "Não ouvir mensagens de grupos" on; else [muted], the answer for any other group.
     */
    fun lookup(key: String, muted: Boolean): Boolean = when (key) {
        in settings.blockedGroups -> true
        in settings.allowedGroups -> false
        else -> settings.blockAllGroups || muted
    }
}
