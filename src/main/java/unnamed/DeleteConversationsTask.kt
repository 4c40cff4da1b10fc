/*
 * Deletes every row tied to each conversation hash from the messages, conv_terms and conversations
 * tables. It then evicts the deleted message ids from the store's message cache, drops the cached
 * conversation list and refreshes the counts. The work is blocking, so callers run it on the IO
 * dispatcher.
 */
package unnamed

class DeleteConversationsTask(
    private val viewModel: MainViewModel,
    private val hashes: Set<String>
) {
    fun execute() {
        val store = viewModel.appContainer.messageStore
        val db = store.dbHelper.writableDatabase
        hashes.forEach { hash ->
            val ids = mutableListOf<String>()
            // The ids are read before the deletes, because once the rows are gone the matching
            // cache entries could no longer be found.
            store.dbHelper.readableDatabase.rawQuery(
                "SELECT id FROM messages WHERE conv_hash = ?",
                arrayOf(hash)
            ).use { cursor ->
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
            }
            db.delete(
                "messages",
                "conv_hash = ?",
                arrayOf(hash)
            )
            db.delete(
                "conv_terms",
                "conv_hash = ?",
                arrayOf(hash)
            )
            db.delete(
                "conversations",
                "conv_hash = ?",
                arrayOf(hash)
            )
            // Each removal locks on the cache object itself, one id at a time.
            ids.forEach { id -> synchronized(store.messageCache) { store.messageCache.remove(id) } }
        }
        // The conversation cache is cleared once, after all hashes are processed.
        store.conversationCache = null
        store.refreshCounts()
    }
}
