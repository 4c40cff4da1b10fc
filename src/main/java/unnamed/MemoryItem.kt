package unnamed

/**
 * One thing the assistant remembers (memory_items): its [title] (the key) and [body] (the value),
 * whether the user confirmed it, how sure the assistant is, and when it expires (epoch ms, 0 for
 * never).
 */
data class MemoryItem(
    @JvmField val id: Long,
    @JvmField val type: MemoryKind,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val confirmed: Boolean,
    @JvmField val confidence: Double,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val expiresAt: Long,
) {
    // How "O que o assistente sabe" lists a memory.
    /**
     * The memory in a sentence for the user: its key and value, and "(palpite)" while it is only
     * the assistant's guess, not confirmed.
     */
    fun description(): String = "$title: $body" + if (confirmed) "" else " (palpite)"
}
