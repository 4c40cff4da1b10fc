package unnamed

import android.content.ContentValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The people kept in "Minha Família" (table contacts of [database], phone encrypted with
 * [cipher]): the list the contact index (MessageIndex) scores first, the habit suggestions go
 * through and the family screens show. Read from the table on first use.
 *
 * Aliases are stored in one column joined by "|", as the assistant's places keep theirs.
 */
class FamilyContactStore(
    @JvmField val database: ChatDatabaseHelper,
    private val cipher: FieldCipher,
) {
    private val state: MutableStateFlow<List<ContactRecord>> by lazy { MutableStateFlow(readAll()) }

    /** The contacts as last read from the table, in the order they were added. */
    val entries: StateFlow<List<ContactRecord>>
        get() = state

    /** Reads the table again and publishes it; returns the list. */
    fun reload(): List<ContactRecord> {
        val read = readAll()
        state.value = read
        shown.value = favoritesFirst(read)
        return read
    }

    /** After the table was emptied: publishes an empty list. */
    fun clear() {
        state.value = emptyList()
        shown.value = emptyList()
    }

    private val shown: MutableStateFlow<List<ContactRecord>> by lazy { MutableStateFlow(favoritesFirst(state.value)) }

    /** [entries] as the family screen shows them: favourites first, each part in the order added. */
    val favoritesFirst: StateFlow<List<ContactRecord>>
        get() = shown

    private fun favoritesFirst(list: List<ContactRecord>) = list.sortedByDescending { it.favorite }

    // The family screens write the table (ContactEditScreen, the import, the removal).

    /**
     * Brings phone-book contacts in (ContactImportScreen): a contact already imported (same
     * lookup key) gets its phone-book name and number again, keeping its spoken name, nicknames
     * and any photo the family chose (a missing photo is filled by [photoSaver]); the others are
     * added, spoken name = name, photo copied by [photoSaver]. Returns (added, updated).
     */
    fun importContacts(contacts: List<ContactInfo>, photoSaver: (ContactInfo) -> String?): Pair<Int, Int> {
        val byKey = readAll().filter { it.importedKey != null }.associateBy { it.importedKey }
        var created = 0
        var updated = 0
        val db = database.writableDatabase
        for (info in contacts) {
            val old = byKey[info.key]
            val values = ContentValues()
            values.put("display_name", info.name)
            values.put("phone_enc", cipher.encrypt(info.phone))
            if (old == null) {
                values.put("spoken_name", info.name)
                values.put("photo_path", photoSaver(info))
                values.put("lookup_key", info.key)
                values.put("created_at", System.currentTimeMillis())
                db.insert("contacts", null, values)
                created++
            } else {
                if (old.photoPath == null) values.put("photo_path", photoSaver(info))
                db.update("contacts", values, "id = ?", arrayOf(old.id.toString()))
                updated++
            }
        }
        reload()
        return created to updated
    }

    /**
     * Saves [record] from the editor: a new row when its id is 0 or less, else the row with its
     * id. Returns the row's id.
     */
    fun save(record: ContactRecord): Long {
        val values = ContentValues()
        values.put("display_name", record.name)
        values.put("spoken_name", record.spokenName)
        values.put("aliases", record.nicknames.joinToString("|"))
        values.put("phone_enc", cipher.encrypt(record.phone))
        values.put("photo_path", record.photoPath)
        values.put("gender", record.kind.name)
        values.put("is_trusted", if (record.trusted) 1 else 0)
        values.put("auto_read", if (record.autoRead) 1 else 0)
        values.put("priority", record.priority)
        values.put("relation", record.kinship)
        values.put("favorite", if (record.favorite) 1 else 0)
        values.put("lookup_key", record.importedKey)
        val db = database.writableDatabase
        val id = if (record.id > 0) {
            db.update("contacts", values, "id = ?", arrayOf(record.id.toString()))
            record.id
        } else {
            values.put("created_at", System.currentTimeMillis())
            db.insert("contacts", null, values)
        }
        reload()
        return id
    }

    /** Removes the contact [id] from the app (the phone book is not touched). */
    fun delete(id: Long) {
        database.writableDatabase.delete("contacts", "id = ?", arrayOf(id.toString()))
        reload()
    }

    private fun readAll(): List<ContactRecord> {
        val out = ArrayList<ContactRecord>()
        database.readableDatabase.query("contacts", null, null, null, null, null, "id ASC").use { c ->
            fun str(col: String): String? = c.getColumnIndex(col).takeIf { it >= 0 }?.let { if (c.isNull(it)) null else c.getString(it) }
            fun int(col: String): Int = c.getColumnIndex(col).takeIf { it >= 0 }?.let { c.getInt(it) } ?: 0
            while (c.moveToNext()) {
                val gender = str("gender") ?: "UNKNOWN"
                out += ContactRecord(
                    id = c.getLong(c.getColumnIndexOrThrow("id")),
                    name = str("display_name") ?: "",
                    spokenName = str("spoken_name") ?: "",
                    nicknames = (str("aliases") ?: "").split('|').map { it.trim() }.filter { it.isNotEmpty() },
                    phone = cipher.decrypt(str("phone_enc")),
                    photoPath = str("photo_path"),
                    kind = ContactKind.entries.firstOrNull { it.name == gender } ?: ContactKind.UNKNOWN,
                    trusted = int("is_trusted") == 1,
                    autoRead = int("auto_read") == 1,
                    priority = int("priority"),
                    kinship = str("relation"),
                    favorite = int("favorite") == 1,
                    importedKey = str("lookup_key"),
                )
            }
        }
        return out
    }
}
