package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The messages read from other apps' notifications (table messages of [database], with their
 * conversations and search terms). Names, keys and texts are kept encrypted with [cipher] (the
 * database's `_enc` columns); a conversation is found by conv_hash, the SHA-256 hex of its key.
 */
class MessageStore(
    private val database: ChatDatabaseHelper,
    private val cipher: FieldCipher = FieldCipher("meescuta_db"),
) {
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

    // Storing what the notification listener hands over, reading it back, marking it heard.

    /** The database, for the callers that query the messages table themselves. */
    val dbHelper: ChatDatabaseHelper get() = database

    /** Hashes the search terms (msg_terms, conv_terms) so the words are not kept in the clear. */
    @JvmField
    var searchKeys: SearchKeyManager? = null

    /**
     * Stores [entries] (rows whose id is already stored, or was once, are skipped: a messaging app posts a
     * conversation's earlier messages again with each new one), keeps their conversation's row
     * current and indexes their words. Returns the entries that were new. A [muted] entry (a group
     * the user does not hear) is not kept; only its conversation is, so the group stays listed.
     */
    fun store(entries: List<HistoryEntry>, muted: (HistoryEntry) -> Boolean = { false }): List<HistoryEntry> {
        if (entries.isEmpty()) return emptyList()
        val db = database.writableDatabase
        val fresh = ArrayList<HistoryEntry>()
        db.beginTransaction()
        try {
            for (e in entries) {
                val hash = conversationHash(e.conversationKey)
                val keep = !muted(e)
                val row = if (!keep) null else ContentValues().apply {
                    put("id", e.id)
                    put("package", e.packageName)
                    put("conv_hash", hash)
                    put("conv_key_enc", cipher.encrypt(e.conversationKey))
                    put("conv_title_enc", cipher.encrypt(e.conversationTitle))
                    put("sender_enc", cipher.encrypt(e.sender))
                    put("text_enc", cipher.encrypt(e.text))
                    put("is_group", if (e.isGroup) 1 else 0)
                    put("posted_at", e.postedAt)
                    put("state", e.kind.name)
                    put("media", e.mediaType?.name)
                    put("heard", if (e.heard) 1 else 0)
                    put("stored_at", System.currentTimeMillis())
                }
                // Each message is marked in the database's "seen" table (by hashes, no text), so one heard and
                // deleted (memory off), whose conversation was deleted, or that came while its group was not heard,
                // does not come back when the chat is posted again.
                if (db.insertWithOnConflict("seen", null, ContentValues().apply {
                        put("conv", hash); put("sender", conversationHash(e.sender)); put("text", e.id); put("time", e.postedAt)
                        put("reliable", 1); put("stored_at", System.currentTimeMillis())
                    }, SQLiteDatabase.CONFLICT_IGNORE) == -1L && keep) continue
                if (row != null && db.insertWithOnConflict("messages", null, row, SQLiteDatabase.CONFLICT_IGNORE) == -1L) continue
                if (keep) fresh += e
                val conversation = ContentValues().apply {
                    put("conv_hash", hash)
                    put("key_enc", cipher.encrypt(e.conversationKey))
                    put("title_enc", cipher.encrypt(e.conversationTitle))
                    put("package", e.packageName)
                    put("is_group", if (e.isGroup) 1 else 0)
                    // A message shown again at its time (as deleted) does not put its conversation back to that time.
                    put("last_at", maxOf(e.postedAt, android.database.DatabaseUtils.longForQuery(db, "SELECT COALESCE(MAX(last_at), 0) FROM conversations WHERE conv_hash = ?", arrayOf(hash))))
                }
                db.insertWithOnConflict("conversations", null, conversation, SQLiteDatabase.CONFLICT_REPLACE)
                if (keep) index(db, e, hash)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // A muted group's row alone changes the list too: the Groups screen, open, shows it at once.
        if (fresh.isNotEmpty() || entries.any(muted)) refreshCounts()
        return fresh
    }

    /** The message's and its conversation title's words, hashed, into msg_terms and conv_terms. */
    private fun index(db: SQLiteDatabase, e: HistoryEntry, hash: String) {
        val keys = searchKeys ?: return
        fun terms(s: String) = TextSimilarity.normalizeText(s).split(Regex("\\W+")).filter { it.length >= 2 }.toSet()
        for (t in terms(e.text)) {
            db.insertWithOnConflict("msg_terms", null, ContentValues().apply {
                put("term", keys.hmacHex(t)); put("conv_hash", hash); put("msg_id", e.id)
            }, SQLiteDatabase.CONFLICT_IGNORE)
        }
        for (t in terms(e.conversationTitle)) {
            db.insertWithOnConflict("conv_terms", null, ContentValues().apply {
                put("term", keys.hmacHex(t)); put("conv_hash", hash)
            }, SQLiteDatabase.CONFLICT_IGNORE)
        }
        db.execSQL("UPDATE messages SET indexed = 1 WHERE id = ?", arrayOf(e.id))
    }

    /**
     * The messages matching [selector] (SQL over the messages table, values in [selectionArgs]),
     * in [orderBy] order, [limitOffset] as SQLite's LIMIT ("offset,count") or null for all. Rows
     * that no longer decrypt are left out.
     */
    fun queryMessages(selector: String?, selectionArgs: Array<String>?, orderBy: String?, limitOffset: String?): List<HistoryEntry> {
        val out = ArrayList<HistoryEntry>()
        database.readableDatabase.query(
            "messages",
            arrayOf("id", "package", "conv_key_enc", "conv_title_enc", "sender_enc", "text_enc", "is_group", "posted_at", "state", "media", "heard"),
            selector, selectionArgs, null, null, orderBy, limitOffset,
        ).use { c ->
            while (c.moveToNext()) {
                val cached = synchronized(messageCache) { messageCache[c.getString(0)] }
                if (cached != null && cached.heard == (c.getInt(10) == 1)) {
                    out += cached
                    continue
                }
                val key = cipher.decrypt(c.getString(2)) ?: continue
                val title = cipher.decrypt(c.getString(3)) ?: continue
                val sender = cipher.decrypt(c.getString(4)) ?: continue
                val text = cipher.decrypt(c.getString(5)) ?: continue
                val entry = HistoryEntry(
                    c.getString(0), c.getString(1), key, title, sender, text, c.getInt(6) == 1, c.getLong(7),
                    runCatching { MessageKind.valueOf(c.getString(8)) }.getOrDefault(MessageKind.TEXT),
                    c.getString(9)?.let { m -> runCatching { MediaType.valueOf(m) }.getOrDefault(MediaType.OTHER) },
                    c.getInt(10) == 1,
                )
                synchronized(messageCache) { messageCache[entry.id] = entry }
                out += entry
            }
        }
        return out
    }

    /**
     * The messages [ids] were read aloud: marked heard, or deleted when [delete] (the user keeps no
     * message history, AppSettings.memoryEnabled off).
     */
    fun markOrDeleteMessages(ids: List<String>, delete: Boolean) {
        if (ids.isEmpty()) return
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            for (id in ids) {
                synchronized(messageCache) { messageCache.remove(id) }
                if (delete) db.delete("messages", "id = ?", arrayOf(id))
                else db.update("messages", ContentValues().apply { put("heard", 1) }, "id = ?", arrayOf(id))
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        refreshCounts()
    }

    /** Reads the unheard count again (after a change to the table). */
    fun refreshCounts() {
        unheard.value = countUnheard()
        synchronized(changes) {
            conversationCache = null
            changes.value = changes.value + 1
        }
    }

    companion object {
        /** A conversation's conv_hash: the SHA-256 hex of its key. */
        @JvmStatic
        fun conversationHash(key: String): String =
            MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    // The groups screen reloads on [version]; clearing data empties the store.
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
        synchronized(messageCache) { messageCache.clear() }
        synchronized(changes) {
            conversationCache = null
            changes.value = changes.value + 1
        }
    }

    // The messages screens list the conversations, read, mark heard and delete.

    /** Decrypted messages by id, as [queryMessages] read them; DeleteConversationsTask evicts them. */
    @JvmField
    val messageCache: MutableMap<String, HistoryEntry> = HashMap()

    /** The conversations as [conversationSummaries] last read them; null once a message changes. */
    @Volatile
    var conversationCache: List<ConversationSummary>? = null

    /** [queryMessages], under the name ReadConversationContinuation uses. */
    fun query(selector: String?, selectionArgs: Array<String>?, orderBy: String?, limitOffset: String?): ArrayList<HistoryEntry> =
        ArrayList(queryMessages(selector, selectionArgs, orderBy, limitOffset))

    /** The [limit] newest messages of the conversation [key], oldest first. */
    fun getMessagesForConversation(limit: Int, key: String): List<HistoryEntry> =
        queryMessages("conv_hash = ?", arrayOf(conversationHash(key)), "posted_at DESC", "0,$limit").reversed()

    /**
     * The stored conversations, the latest message first, each with its unheard count. Rows that no
     * longer decrypt are left out.
     */
    fun conversationSummaries(): List<ConversationSummary> {
        conversationCache?.let { return it }
        // A reading that a change overtook is not kept: it would hide the new message's conversation until the next change.
        val readAt = changes.value
        val unheardBy = HashMap<String, Int>()
        database.readableDatabase.rawQuery(
            "SELECT conv_hash, COUNT(*) FROM messages WHERE heard = ? GROUP BY conv_hash", arrayOf("0"),
        ).use { c -> while (c.moveToNext()) unheardBy[c.getString(0)] = c.getInt(1) }
        val out = ArrayList<ConversationSummary>()
        database.readableDatabase.rawQuery(
            "SELECT conv_hash, key_enc, title_enc, package, is_group, last_at FROM conversations ORDER BY last_at DESC", null,
        ).use { c ->
            while (c.moveToNext()) {
                val key = cipher.decrypt(c.getString(1)) ?: continue
                val title = cipher.decrypt(c.getString(2)) ?: continue
                val hash = c.getString(0)
                out += ConversationSummary(hash, key, title, c.getString(3) ?: "", c.getInt(4) == 1, c.getLong(5), unheardBy[hash] ?: 0)
            }
        }
        synchronized(changes) { if (changes.value == readAt) conversationCache = out }
        return out
    }

    /**
     * The conv_hash of the conversations whose messages or title hold every word of [text] (the
     * words hashed as [store] indexed them, msg_terms and conv_terms). Empty without search keys.
     */
    fun matchingConversations(text: String): Set<String> {
        val keys = searchKeys ?: return emptySet()
        val words = TextSimilarity.normalizeText(text).split(Regex("\\W+")).filter { it.length >= 2 }
        var result: Set<String>? = null
        for (w in words) {
            val term = keys.hmacHex(w)
            val found = HashSet<String>()
            database.readableDatabase.rawQuery(
                "SELECT conv_hash FROM msg_terms WHERE term = ? UNION SELECT conv_hash FROM conv_terms WHERE term = ?",
                arrayOf(term, term),
            ).use { c -> while (c.moveToNext()) found += c.getString(0) }
            result = result?.intersect(found) ?: found
        }
        return result ?: emptySet()
    }

    // The voice-note player finds a message's neighbours by time.

    /** The stored messages posted from [from] to [to] (epoch millis, both included), oldest first. */
    fun queryMessagesBetween(from: Long, to: Long): ArrayList<HistoryEntry> =
        ArrayList(queryMessages("posted_at BETWEEN ? AND ?", arrayOf(from.toString(), to.toString()), "posted_at ASC", null))

    // App files: the history screen's count of a conversation's messages (HistoryLoadAction).

    /** How many messages of the conversation [key] are stored (the history offers the older ones by it). */
    fun countMessagesInConversation(key: String): Int =
        database.readableDatabase.rawQuery(
            "SELECT COUNT(*) FROM messages WHERE conv_hash = ?", arrayOf(conversationHash(key)),
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    // "quem mais me manda mensagem?".

    /**
     * A stored conversation as the "who sends me the most" answer counts it: its [key] (the
     * conv_hash, the SHA-256 hex of the conversation key), how many messages it has
     * ([messageCount]), and [hidden] for a group, which names no one person.
     */
    class Conversation(@JvmField val key: String, @JvmField val messageCount: Int, @JvmField val hidden: Boolean)

    /** Every stored conversation with its message count. */
    fun conversations(): ArrayList<Conversation> {
        val out = ArrayList<Conversation>()
        database.readableDatabase.rawQuery(
            "SELECT conv_hash, COUNT(*), MAX(is_group) FROM messages GROUP BY conv_hash", null
        ).use { c ->
            while (c.moveToNext()) out += Conversation(c.getString(0), c.getInt(1), c.getInt(2) != 0)
        }
        return out
    }

    /** Where [contacts] reads the phone's contacts from; AppContainer sets it. */
    @JvmField
    var contactSource: () -> List<ContactInfo> = { emptyList() }

    /** The phone's contacts, whose numbers name the conversations kept by number. */
    fun contacts(): List<ContactInfo> = contactSource()
}
