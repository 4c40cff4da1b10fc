package unnamed

/** How keeping what was asked for in a live conversation ended (LiveVoiceSaveNow): [message] is the conversation's notice. */
sealed class SaveOutcome {
    abstract val message: String

    /** Nothing was kept; [message] says why. */
    class SaveRefused(override val message: String) : SaveOutcome()

    /** Kept as the saved note [id]. */
    class SaveSucceeded(override val message: String, @JvmField val id: Long) : SaveOutcome()
}
