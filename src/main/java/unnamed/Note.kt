package unnamed

/**
 * A saved note ("guardados"): title, text (for an explained object, its serialized guide), the
 * category it was filed under, whether a voice recording and how many photos it has, and when it
 * was saved and last changed.
 *
 * The note store builds [FlowItem]s; callers hold a saved note under either name, so [FlowItem]
 * is this class with nothing added.
 */
open class Note(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val category: NamedItem,
    @JvmField val hasAudio: Boolean,
    @JvmField val updatedAt: Long,
    @JvmField val hasPhoto: Boolean,
    @JvmField val photoCount: Int,
    @JvmField val favorite: Boolean,
    @JvmField val createdAt: Long,
) {
    // Callers read the text by other names too.

    /** [text]. */
    @JvmField val body: String = text

    /** [text], for a note that explains an object. */
    @JvmField val explanation: String = text

    /** [text], as the guide parser reads it. */
    @JvmField val key: String = text

    /** [text], as the job that explains a kept object reads it (ExplainNoteCoroutine). */
    @JvmField val content: String = text

    private fun parts(): List<Any> =
        listOf(id, title, text, category, hasAudio, updatedAt, hasPhoto, photoCount, favorite, createdAt)

    override fun equals(other: Any?): Boolean = other is Note && parts() == other.parts()

    override fun hashCode(): Int = parts().hashCode()

    // The names AssistantFlow copies a note by (the constructor's order).
    /** [category]. */
    @JvmField val kind: NamedItem = category
    /** [hasAudio]. */
    @JvmField val active: Boolean = hasAudio
    /** [hasPhoto]. */
    @JvmField val pinned: Boolean = hasPhoto
    /** [photoCount]. */
    @JvmField val useCount: Int = photoCount
    /** [favorite]. */
    @JvmField val shared: Boolean = favorite
    /** [text], as the saved guide's reader takes it. */
    @JvmField val note: String = text

    override fun toString(): String =
        "Note(id=$id, title=$title, category=$category, hasAudio=$hasAudio, hasPhoto=$hasPhoto, " +
            "photoCount=$photoCount, favorite=$favorite, createdAt=$createdAt, updatedAt=$updatedAt)"
}
