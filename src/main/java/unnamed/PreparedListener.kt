package unnamed

import android.media.MediaPlayer

/**
 * A voice note's player is ready (ChatRepository.play): if it is still the current one it starts,
 * the position is published from now on (PlaybackProgressPoller) and [onResult] gets true.
 */
class PreparedListener(
    private val repository: ChatRepository,
    private val player: MediaPlayer,
    private val onResult: Function1<Boolean, Unit>,
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // A newer play() or a stop already replaced this player.
        if (repository.player !== player) return
        try {
            player.start()
        } catch (e: Exception) {
            repository.stopPlayback()
            onResult(false)
            return
        }
        repository.mainHandler.post(repository.progressUpdater)
        onResult(true)
    }
}
