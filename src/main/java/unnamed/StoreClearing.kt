package unnamed

import kotlinx.coroutines.flow.StateFlow

// Small readers and wipers of the stores for the settings screens and "Apagar tudo".

/** The reminders as last read (ReminderStore.loadAll publishes them). */
@Suppress("UNCHECKED_CAST")
val ReminderStore.items: StateFlow<List<Reminder>>
    get() = remindersFlow as StateFlow<List<Reminder>>

/**
 * Clearing all data, for the diagnostics: the stored counters, latencies and events go (every
 * counter stays, at zero) and [DiagnosticsStore.revision] moves so the screen reads them anew.
 */
fun DiagnosticsStore.clear() {
    synchronized(this) {
        prefs.edit().clear().apply()
        for (metric in counters.keys) counters[metric] = 0L
        events.clear()
        latencyTracker.load(emptyMap())
        @Suppress("UNCHECKED_CAST")
        val rev = revision as kotlinx.coroutines.flow.MutableStateFlow<Long>
        rev.value = rev.value + 1
    }
}
