/*
 * Sends the contacts to the repository updater's importContacts with a GroupKeyHasher over the
 * reader as key function, returning its two counts unchanged.
 */
package unnamed

class ContactUpdateTask(
    private val viewModel: MainViewModel,
    private val contacts: ArrayList<ContactInfo>,
    private val contactReader: ContactReader,
) {
    fun run(): Pair<Int, Int> =
        viewModel.repository.updater.importContacts(contacts, @Suppress("UNCHECKED_CAST") (GroupKeyHasher(contactReader, 1.toByte()) as (ContactInfo) -> String?))

}
