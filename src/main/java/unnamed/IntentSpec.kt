package unnamed

/**
 * One entry of the assistant's intent table (IntentRouter.intents): the intent's id, its area,
 * the slots it fills (name to what fills it), the permissions it needs, what it changes, whether
 * it asks before acting, how long it may take, what the app offers when it cannot act, and the
 * table's last number as given (20, or 26 for the objects.* entries).
 */
data class IntentSpec(
    @JvmField val id: String,
    @JvmField val category: IntentCategory,
    @JvmField val slots: Map<String, String>,
    @JvmField val permissions: Set<PermissionType>,
    @JvmField val sideEffect: SideEffect,
    @JvmField val needsConfirmation: Boolean,
    @JvmField val timeoutMs: Long,
    @JvmField val fallback: String,
    @JvmField val flags: Int,
)
