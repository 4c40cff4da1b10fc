package unnamed

import kotlinx.coroutines.flow.StateFlow

// Small readers of the stores for the settings screens.

/** The reminders as last read (ReminderStore.loadAll publishes them). */
@Suppress("UNCHECKED_CAST")
val ReminderStore.items: StateFlow<List<Reminder>>
    get() = remindersFlow as StateFlow<List<Reminder>>
