package unnamed

// Body of the coroutine that announces one batch of messages
internal suspend fun Announcer.drainFromScope(entries: List<HistoryEntry>, startTime: Long) {
    // Passes startTime through so drain can record notification-to-announce latency.
    drain(entries, startTime)
}
