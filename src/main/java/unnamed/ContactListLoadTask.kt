/*
 * Reads the device contacts, falling back to an empty list if reading throws.
 */
package unnamed

class ContactListLoadTask(
    private val contactReader: ContactReader
) {
    fun run(): List<ContactInfo> = runCatching { contactReader.readContacts() }.getOrDefault(emptyList())

}
