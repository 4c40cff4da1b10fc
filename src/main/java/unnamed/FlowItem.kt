package unnamed

/** A saved note as the note store loads it: see [Note]. */
class FlowItem(
    id: Long,
    title: String,
    text: String,
    category: NamedItem,
    hasAudio: Boolean,
    updatedAt: Long,
    hasPhoto: Boolean,
    photoCount: Int,
    favorite: Boolean,
    createdAt: Long,
) : Note(id, title, text, category, hasAudio, updatedAt, hasPhoto, photoCount, favorite, createdAt)
