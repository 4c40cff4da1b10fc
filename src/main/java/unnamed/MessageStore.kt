package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The messages read from other apps' notifications (table messages of [database]). This holds
 * what Home reads; the listener and the message screens add theirs.
 */
class MessageStore(private val database: ChatDatabaseHelper) {
    private val unheard = MutableStateFlow(countUnheard())

    /** How many stored messages have not been read aloud yet (heard = 0). */
    @JvmField
    val unheardCount: StateFlow<Int> = unheard.asStateFlow()

    private fun countUnheard(): Int =
        runCatching {
            database.readableDatabase.rawQuery("SELECT COUNT(*) FROM messages WHERE heard = ?", arrayOf("0")).use { c ->
                if (c.moveToFirst()) c.getInt(0) else 0
            }
        }.getOrDefault(0)

    // Issue 26: the groups screen reloads on [version]; clearing data empties the store.
    private val changes = MutableStateFlow(0L)

    /** Bumped each time the stored messages change, for screens that read the database again. */
    val version: StateFlow<Long> = changes.asStateFlow()

    /** Deletes every stored message and conversation, with their search terms. */
    fun clear() {
        val db = database.writableDatabase
        for (table in listOf("msg_terms", "conv_terms", "messages", "conversations")) {
            runCatching { db.delete(table, null, null) }
        }
        unheard.value = 0
        changes.value = changes.value + 1
    }
}
