/*
 * Toggles playback of the recorded note: a tap while it plays stops it and clears [playing];
 * otherwise a MediaPlayer is built for the note's file. The completion listener clears the flag
 * when the audio ends. The player is kept on voiceNote, and the flag set, only once it has
 * started.
 */
package unnamed

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

/** "Ouvir o áudio" / "Parar de ouvir": plays the recorded note back, or stops it. */
class PlayButtonClick(
    private val voiceNote: VoiceNote,
    private val vm: MainViewModel,
    private val playing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (playing.value) {
            voiceNote.stopPlayback()
            playing.value = false
            return
        }
        // With no recorded file the tap does nothing and [playing] stays false.
        val file = voiceNote.voiceNoteFile ?: return
        val player = MediaPlayer()
        try {
            player.setDataSource(file.absolutePath)
            player.setOnCompletionListener {
                voiceNote.stopPlayback()
                playing.value = false
            }
            player.prepare()
            player.start()
        } catch (e: Exception) {
            // On any failure the half-built player is released and the flag is left false.
            runCatching { player.release() }
            MainViewModel.speak(vm, "Não consegui tocar o áudio. Tente gravar de novo.")
            return
        }
        voiceNote.player = player
        playing.value = true
    }
}
