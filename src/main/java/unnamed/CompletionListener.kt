package unnamed

import android.media.MediaPlayer

/** A voice note played to its end (ChatRepository.play): its player is let go if it is still the current one. */
class CompletionListener(
    private val repository: ChatRepository,
    private val player: MediaPlayer,
    @Suppress("unused") private val onResult: Function1<Boolean, Unit>,
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        if (repository.player === player) repository.stopPlayback()
    }
}
