package unnamed

/** Where screens send their [ChatEvent]s (AppContainer.events): each goes into the diagnostics log. */
class ChatEvents(private val log: DiagnosticsStore) {
    fun send(event: ChatEvent) {
        log.appendEvent("evento:${event.kind}")
    }
}
