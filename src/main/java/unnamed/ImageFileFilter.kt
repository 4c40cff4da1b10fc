package unnamed

/** Whether a document in the chosen tree is a photo (by its name's ending). [tag] is R8's lambda-group number. */
class ImageFileFilter(@Suppress("unused") private val tag: Byte) : Function1<ChatRepository.ChildDocument, Boolean> {
    override fun invoke(d: ChatRepository.ChildDocument): Boolean =
        listOf(".jpg", ".jpeg", ".png", ".webp").any { d.name.endsWith(it, ignoreCase = true) }
}
