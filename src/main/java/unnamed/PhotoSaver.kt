package unnamed

/**
 * The import's photo step: copies a phone-book contact's thumbnail into the app's files
 * ([ContactReader.savePhotoToCache]) and gives its path, or null when there is none.
 */
class PhotoSaver(private val reader: ContactReader) : (ContactInfo) -> String? {
    override fun invoke(contact: ContactInfo): String? = reader.savePhotoToCache(contact)
}
