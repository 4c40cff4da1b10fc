package unnamed

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test host: the phone's contacts. Robolectric has no contacts provider; [fill] registers
 * [PhoneBookProvider] under ContactsContract.AUTHORITY with the given people, as the phone book
 * would hold them (one mobile number each, in the phone's own account).
 */
object PhoneBook {
    /** [people] as (name, number), each with [photo] if given; with [grant] the app already holds READ_CONTACTS. */
    fun fill(people: List<Pair<String, String>>, grant: Boolean = true, photo: java.io.File? = null) {
        PhoneBookProvider.people = people
        PhoneBookProvider.photo = photo
        // Each thumbnail's content Uri reads the photo.
        if (photo != null) people.indices.forEach { i ->
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(Uri.parse("content://com.android.contacts/contacts/$i/photo")) { photo.inputStream() }
        }
        Robolectric.setupContentProvider(PhoneBookProvider::class.java, ContactsContract.AUTHORITY)
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /** "Ana:11999990000,Beto:11988887777" as (name, number) pairs. */
    fun parse(list: String): List<Pair<String, String>> =
        list.split(',').filter { ':' in it }.map { it.substringBefore(':').trim() to it.substringAfter(':').trim() }
}

/** Answers the phone-number query ContactReader makes, and WhatsApp's call rows (every number has them); any other query finds nothing. */
class PhoneBookProvider : ContentProvider() {
    companion object {
        var people: List<Pair<String, String>> = emptyList()
        /** Every contact's photo, served as the phone book serves a thumbnail. */
        var photo: java.io.File? = null
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf("lookup", "display_name", "data1")
        val cursor = MatrixCursor(columns)
        if (uri == ContactsContract.Data.CONTENT_URI) return cursor.apply { addRow(arrayOf(7L)) }
        // A contact picked (contacts/N: the N-th name, its id N) and one of its numbers picked (data/N: the N-th person's number).
        val names = people.map { it.first }.distinct().sorted()
        val picked = uri.pathSegments.getOrNull(1)?.toIntOrNull()
        if (uri.pathSegments.firstOrNull() == "contacts" && picked != null && uri.pathSegments.size == 2)
            return cursor.apply { names.getOrNull(picked)?.let { name -> addRow(columns.map { if (it == "_id") picked.toLong() else name }) } }
        if (uri.pathSegments.firstOrNull() == "data" && picked != null)
            return cursor.apply { people.getOrNull(picked)?.let { (_, number) -> addRow(columns.map { number }) } }
        if (uri != ContactsContract.CommonDataKinds.Phone.CONTENT_URI) return cursor
        // The numbers of one contact (contact_id = ?).
        val only = if (selection?.startsWith("contact_id") == true) args?.firstOrNull()?.toIntOrNull()?.let { names.getOrNull(it) } else null
        people.sortedBy { it.first }.filter { only == null || it.first == only }.forEachIndexed { i, (name, number) ->
            cursor.addRow(columns.map { c ->
                when (c) {
                    "lookup" -> "lk$i"
                    "display_name" -> name
                    "data1" -> number
                    "data2" -> ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                    "is_primary" -> 1
                    "photo_thumb_uri" -> photo?.let { "content://com.android.contacts/contacts/$i/photo" }
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
