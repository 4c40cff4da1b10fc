package unnamed

/** Whether a document in the chosen tree is a PDF (by its name's ending). [tag] is R8's lambda-group number. */
class DocumentFileFilter(@Suppress("unused") private val tag: Byte) : Function1<ChatRepository.ChildDocument, Boolean> {
    override fun invoke(d: ChatRepository.ChildDocument): Boolean = d.name.endsWith(".pdf", ignoreCase = true)
}
