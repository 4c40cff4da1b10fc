package unnamed

/**
 * The contact import's photo step under the name R8's lambda group gave it (GroupKeyHasher, its
 * kind 1: a phone-book contact read through [reader]); ContactUpdateTask calls it so. It is
 * [PhotoSaver]: the contact's thumbnail copied into the app's files, its path or null.
 */
fun GroupKeyHasher(reader: ContactReader): (ContactInfo) -> String? = PhotoSaver(reader)
