package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The phone's contacts as the app last read them ([ContactReader.readContacts]), for the screens
 * that list or pick contacts. Empty until the first read (start job 1, AppContainer.loadContacts)
 * and while the READ_CONTACTS permission is not granted.
 */
class ContactStore(@JvmField val reader: ContactReader) {
    private val _contacts = MutableStateFlow<List<ContactInfo>>(emptyList())
    val contacts: StateFlow<List<ContactInfo>> = _contacts.asStateFlow()

    /** Reads the phone's contacts again and publishes them; returns how many there are. */
    fun reload(): Int {
        val read = reader.readContacts()
        _contacts.value = read
        return read.size
    }

    // The family screens read the people kept in "Minha Família" through this store.

    /** The people kept in "Minha Família" (AppContainer.vocabStore); set by AppContainer. */
    lateinit var family: FamilyContactStore

    /** The family contacts as the family screen lists them (favourites first). */
    val items: StateFlow<List<ContactRecord>>
        get() = family.favoritesFirst
}
