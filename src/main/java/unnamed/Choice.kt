package unnamed

/**
 * An option the session offers on screen while it waits for the user to pick one
 * (SessionUiState.choices): the [label] shown, which is also what the user may say.
 */
data class Choice(@JvmField val label: String)
