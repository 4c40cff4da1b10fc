package unnamed

/** Notes [event] in the diagnostics' event log, as the voice-note player names it (`analytics.log`). */
fun DiagnosticsStore.log(event: String) = track(event)
