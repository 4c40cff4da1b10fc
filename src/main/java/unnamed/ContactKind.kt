package unnamed

/** The grammatical gender of a contact's name, for "o"/"a" in spoken sentences. */
enum class ContactKind { MASCULINE, FEMININE, UNKNOWN }
