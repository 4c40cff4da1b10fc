/*
 * For each conversation hash, collects the ids of messages with heard = 0 and passes them with the
 * delete flag to markOrDeleteMessages, so messages already heard are left untouched.
 */
package unnamed

class MarkHeardTask(
    private val viewModel: MainViewModel,
    private val hashes: Set<String>,
    private val delete: Boolean
) {
    fun execute() {
        val store = viewModel.appContainer.messageStore
        hashes.forEach { hash ->
            val ids = mutableListOf<String>()
            store.dbHelper.readableDatabase.rawQuery(
                "SELECT id FROM messages WHERE conv_hash = ? AND heard = 0",
                arrayOf(hash)
            ).use { cursor ->
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
            }
            // This is called once per hash, even when no unheard ids were found.
            store.markOrDeleteMessages(ids, delete)
        }
    }
}
