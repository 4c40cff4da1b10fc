/*
 * Error handler for a MediaPlayer: it stops the repository's playback only while the failing
 * player is still the one the repository holds, then reports false to the callback.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function1;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public final ChatRepository repository;
    public final MediaPlayer expectedPlayer;
    public final Function1 callback;

    public MediaErrorListener(ChatRepository voiceNoteStore, MediaPlayer mediaPlayer, Function1 function1) {
        this.repository = voiceNoteStore;
        this.expectedPlayer = mediaPlayer;
        this.callback = function1;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ChatRepository store = this.repository;
        MediaPlayer mediaPlayer = this.expectedPlayer;
        Function1 onDone = this.callback;
        // Comparing by identity keeps a listener left on an earlier player from stopping a newer
        // playback.
        if (store.player == mediaPlayer) {
            store.stopPlayback();
        }
        Boolean isPlaying = Boolean.FALSE;
        onDone.invoke(isPlaying);
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called as well.
        return true;
    }
}
