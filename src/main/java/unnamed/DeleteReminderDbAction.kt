/*
 * Removes a reminder's scheduled routine, its posted notification, its row and its log rows, then
 * tells the store that its data changed.
 */
package unnamed

import android.app.NotificationManager

class DeleteReminderDbAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    fun run() {
        viewModel.container.run {
            routineManager().cancel(reminder.id)
            // Nor does its notification, whose id is 3000 + reminder id.
            app.getSystemService(NotificationManager::class.java)?.cancel((3000L + reminder.id).toInt())
            val store = reminderStore
            // Holding the store's lock keeps both deletes and the change signal together for any
            // other code that locks the same store.
            synchronized(store) {
                store.database.writableDatabase.delete("reminders", "id = ?", arrayOf(reminder.id.toString()))
                store.database.writableDatabase.delete("reminder_log", "reminder_id = ?", arrayOf(reminder.id.toString()))
                store.notifyChanged()
            }
        }
    }
}
