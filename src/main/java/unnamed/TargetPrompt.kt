package unnamed

/**
 * A "which contact?" question waiting for its answer (ConversationState.pendingPrompt): what to do
 * with the chosen one ([mode]), the [channels] offered (empty: search every contact), and for a
 * message the text already dictated ([promptText]) and whether it is a question.
 */
data class TargetPrompt(
    @JvmField val mode: ReplyMode,
    @JvmField val channels: List<TargetChannel>,
    @JvmField val promptText: String?,
    @JvmField val promptIsQuestion: Boolean,
)
