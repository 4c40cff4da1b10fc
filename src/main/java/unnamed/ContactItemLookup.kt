package unnamed

class ContactItemLookup(
    private val contacts: ArrayList<ContactInfo>
) : (Int) -> Any? {
    // All rows share the same (default) content type.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        contacts[index]
        return null
    }

}
