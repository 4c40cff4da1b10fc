package unnamed

/**
 * Where a guide item of a saved object came from: written by the user, corrected by the user,
 * from the AI, or learned by the AI from the user's questions. [label] is how the guide's text
 * writes it on the item's `Origem:` line (the guide parser reads it back).
 */
enum class ItemMeta(@JvmField val label: String) {
    USER("confirmada por você"),
    USER_FIXED("corrigida por você"),
    AI("inteligência artificial"),
    AI_LEARNED("aprendida com a sua pergunta");

    /** Whether the user wrote or corrected it: such an item is kept over the AI's. */
    fun isUser(): Boolean = this == USER || this == USER_FIXED
}
