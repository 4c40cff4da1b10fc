package unnamed

/** The filters of the conversations list: all, new, family, groups. */
enum class ConversationKey(@JvmField val label: String) {
    TODAS("Todas"),
    NOVAS("Novas"),
    FAMILIA("Família"),
    GRUPOS("Grupos"),
}
