package unnamed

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
        return read
    }

    /** After the table was emptied: publishes an empty list. */
    fun clear() {
        state.value = emptyList()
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
