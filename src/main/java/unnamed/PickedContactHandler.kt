package unnamed

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import androidx.compose.runtime.MutableState

/**
 * The editor's "Pegar da agenda": the contact picked in the phone book fills the name (and the
 * spoken name, while it is empty) and the phone number (the contact's first number). A contact with
 * several numbers opens the phone book's number list ([chooseNumber]: ClickAction kind 2), and the
 * number picked there (a phone_v2 row) fills the phone. Nothing changes when the picker was closed
 * or the contact cannot be read.
 */
class PickedContactHandler(
    private val context: Context,
    private val phone: MutableState<String>,
    private val name: MutableState<String>,
    private val spokenName: MutableState<String>,
    private val chooseNumber: (() -> Unit)? = null,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        val resolver = context.contentResolver
        // One number of the phone book's number list (content://com.android.contacts/data/ID).
        if (uri.pathSegments.firstOrNull() == "data") {
            val number = runCatching {
                resolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
            }.getOrNull()
            if (!number.isNullOrBlank()) phone.value = number.trim()
            return
        }
        val picked = runCatching {
            resolver.query(
                uri,
                arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
                null, null, null,
            )?.use { c -> if (c.moveToFirst()) c.getLong(0) to (c.getString(1) ?: "") else null }
        }.getOrNull() ?: return
        val (id, displayName) = picked
        if (displayName.isNotBlank()) {
            name.value = displayName.trim()
            if (spokenName.value.isBlank()) spokenName.value = displayName.trim()
        }
        val number = runCatching {
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                arrayOf(id.toString()),
                null,
            )?.use { c -> buildList { while (c.moveToNext()) c.getString(0)?.trim()?.takeIf { it.isNotEmpty() }?.let { add(it) } }.distinct() }
        }.getOrNull().orEmpty()
        number.firstOrNull()?.let { phone.value = it }
        if (number.size > 1) chooseNumber?.invoke()
    }
}
