package unnamed

// Hands the current text and range, when there are any, to the context menu handler,
// then sets the done flag.
internal suspend fun vv4.contextMenuAreaJob() {
    t()
    val entry = f()
    if (entry != null) {
        // Both casts throw if d or e hold other types.
        val text = entry.d as String
        val range = (entry.e as vx4).a
        val handler = i
        if (handler != null) {
            handler.a(text, range)
        }
    }
    // Set even when there is no entry or no handler.
    B = true
}
