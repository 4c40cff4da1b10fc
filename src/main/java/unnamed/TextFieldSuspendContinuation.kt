package unnamed

/** Runs a suspending text field context menu action. */
class TextFieldSuspendContinuation(
    val block: suspend () -> Unit,
) {
    suspend fun run() {
        // Runs in the caller's coroutine, so exceptions and cancellation reach the caller.
        block()
    }
}
