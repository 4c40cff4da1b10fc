package unnamed

/**
 * A message the voice session is about to send and asks the user to confirm: where it goes
 * ([target]), the [text] (also read as [message]), whether the user addressed the message with a
 * command word ([addressed]), and how it can be delivered ([actionType]).
 */
data class PendingRequest(
    @JvmField val target: TargetChannel,
    @JvmField val text: String,
    @JvmField val addressed: Boolean,
    @JvmField val actionType: ActionType,
) {
    @JvmField val message: String = text
    // The names AssistantFlow reads the same values by.
    /** [addressed]: the reply was said with a command word, so it is read back as said. */
    @JvmField val ready: Boolean = addressed
    /** [addressed], kept when the draft changes. */
    @JvmField val listenAfter: Boolean = addressed
    /** [actionType]. */
    @JvmField val type: ActionType = actionType
    /** The text WhatsApp opens with ([text]). */
    @JvmField val prefill: String = text

    companion object {
        /**
         * A copy in which each set bit of [mask] keeps the value of [request] (1 target, 2 text,
         * 4 addressed, 8 actionType) and each clear bit takes the argument: mask 13 replaces only
         * the text. [addressed] always comes from [request].
         */
        @JvmStatic
        fun copy(request: PendingRequest, target: TargetChannel?, text: String?, actionType: ActionType?, mask: Int): PendingRequest =
            PendingRequest(
                if (mask and 1 != 0) request.target else target!!,
                if (mask and 2 != 0) request.text else text!!,
                request.addressed,
                if (mask and 8 != 0) request.actionType else actionType!!,
            )
    }
}
