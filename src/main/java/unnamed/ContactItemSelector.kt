/*
 * Returns the supplied key function's value for the contact at a list index.
 */
package unnamed

class ContactItemSelector(
    private val key: (ContactInfo) -> Any,
    private val contacts: ArrayList<ContactInfo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(contacts[index])

}
