/*
 * Imports the contacts through the repository updater, passing a GroupKeyHasher built from the
 * reader as the per-contact key function, and returns the updater's count pair.
 */
package unnamed

class ContactSyncUpdateTask(
    private val viewModel: MainViewModel,
    private val contacts: ArrayList<ContactInfo>,
    private val contactReader: ContactReader,
) {
    fun run(): Pair<Int, Int> =
        viewModel.repository.updater.importContacts(contacts, @Suppress("UNCHECKED_CAST") (GroupKeyHasher(contactReader, 1.toByte()) as (ContactInfo) -> String?))

}
