/*
 * Self-rescheduling tick on mainHandler; each run reads the repository's player and writes a
 * Progress value into positionState.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publishes the playback position every 200 ms while a player exists.
 */
public final class PlaybackProgressPoller implements Runnable {
    public final ChatRepository host;

    public PlaybackProgressPoller(ChatRepository voiceNoteStore) {
        this.host = voiceNoteStore;
    }

    @Override
    public final void run() {
        ChatRepository voiceNoteStore = this.host;
        MediaPlayer player = voiceNoteStore.player;
        // A null player ends the loop, because the method returns before reposting; a new poller
        // must be posted to restart updates.
        if (player == null) {
            return;
        }
        try {
            MutableStateFlow folderStateFlow = voiceNoteStore.positionState;
            // Math.max clamps a negative duration to 0.
            ChatRepository.Progress progress = new ChatRepository.Progress(player.getCurrentPosition(), Math.max(0, player.getDuration()));

            folderStateFlow.getClass();
            folderStateFlow.setValue(progress);
            Unit done = Unit.INSTANCE;
        } catch (Throwable unused) {
        }

        // Reached even when the read above threw, so one failed tick does not stop polling.
        voiceNoteStore.mainHandler.postDelayed(this, 200L);
    }
}
