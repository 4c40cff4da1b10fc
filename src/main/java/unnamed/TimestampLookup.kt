package unnamed

import android.media.MediaMetadataRetriever

/**
 * The length in milliseconds of the candidate file at an index (ChatRepository.resolveNoteMatch
 * compares it with a voice note's length in seconds), read from the file's metadata; null when it
 * cannot be read. [tag] is R8's lambda-group number.
 */
class TimestampLookup(
    private val repository: ChatRepository,
    private val candidates: List<Any?>,
    @Suppress("unused") private val tag: Byte,
) : Function1<Int, Long?> {
    override fun invoke(index: Int): Long? {
        val file = candidates[index] as MediaFile
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(repository.app, file.uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }
}
