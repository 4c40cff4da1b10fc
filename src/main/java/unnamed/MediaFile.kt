package unnamed

import android.net.Uri

/** An audio file found for a voice note: where it is, when it was last changed and its name. */
data class MediaFile(
    /** The file's content address, as MediaPlayer opens it. */
    @JvmField val uri: Uri,
    /** Last change, in milliseconds since the epoch. */
    @JvmField val modified: Long,
    /** The file's display name. */
    @JvmField val name: String,
)
