package unnamed

/**
 * The app's String -> Boolean lambdas that R8 merged into one class, picked by [variant]. Variant 2
 * is ScamMessageClassifier's second filter on the links found in a message: it drops a file name
 * ("foto.jpg", "documento.pdf", the names WhatsApp shows for attachments), which the link pattern
 * also matches, unless it is written as a link (with a scheme or a path).
 */
class ByteSwitchPredicate(private val variant: Byte) : (String) -> Boolean {
    override fun invoke(text: String): Boolean = when (variant.toInt()) {
        2 -> text.contains('/') || text.contains(':') ||
            text.substringAfterLast('.').lowercase() !in FILE_EXTENSIONS
        else -> throw IllegalArgumentException("no predicate $variant")
    }

    private companion object {
        /** Extensions of the files people send each other; apk stays a link. */
        val FILE_EXTENSIONS = setOf(
            "jpg", "jpeg", "png", "gif", "webp", "heic", "pdf", "doc", "docx", "xls", "xlsx",
            "ppt", "pptx", "txt", "mp3", "mp4", "m4a", "opus", "ogg", "wav", "3gp", "zip",
        )
    }
}
