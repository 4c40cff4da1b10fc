package unnamed

import android.media.MediaPlayer
import android.media.MediaRecorder
import java.io.File

/**
 * The voice note of the "Mandar áudio" screen (VoiceNoteRecorder.RecordAudioSection): the
 * recorder while it records, the file it writes, when recording started, and the player that
 * plays the note back.
 */
class VoiceNote {
    /** The recorder while a recording runs; finishRecording clears it. */
    @JvmField var mediaRecorder: MediaRecorder? = null

    /** The recorded (or recording) audio file, an MPEG-4/AAC file in the cache's voice_notes folder. */
    @JvmField var voiceNoteFile: File? = null

    /** When the recording started (System.currentTimeMillis()). */
    @JvmField var recordStartMs: Long = 0L

    /** The player while the note is played back ("Ouvir o áudio"). */
    @JvmField var player: MediaPlayer? = null

    /** Stops and frees the playback, if any. */
    fun stopPlayback() {
        val current = player ?: return
        player = null
        runCatching { current.stop() }
        runCatching { current.release() }
    }

    /**
     * The screen left: stops the playback and a recording still running; a recording cut off so
     * is not kept (its file is deleted).
     */
    fun release() {
        stopPlayback()
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        runCatching { recorder.stop() }
        runCatching { recorder.release() }
        voiceNoteFile?.delete()
        voiceNoteFile = null
    }
}
