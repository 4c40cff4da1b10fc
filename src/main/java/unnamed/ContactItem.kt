package unnamed

/** A contact as the assistant's flows pick it: [name] is what contact lists are ordered by. */
class ContactItem(@JvmField val name: String)
