package unnamed

/**
 * An option the session offers on screen while it waits for the user to pick one
 * (SessionUiState.choices): the [label] shown, which is also what the user may say, and the kept
 * object ([noteId]) whose photo is shown (Command.ChooseObject).
 */
data class Choice(@JvmField val label: String, @JvmField val noteId: Long)
