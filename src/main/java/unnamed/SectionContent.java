/*
 * Adapts a chat message bubble to the two-argument composable form: construction captures the
 * history entry, three display flags, the playback progress and two callbacks, and each call
 * replays them into ChatScreenKt.MessageBubble with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the captured fields to MessageBubble. The incoming change mask is not used: flags
 * always come from RecomposeScopeImplKt.updateChangedFlags(1), and the constructor's changed is not kept.
 */
public final class SectionContent implements Function2 {
    public final HistoryEntry entry;
    public final boolean fromUser;
    public final boolean highlighted;
    public final ChatRepository.Progress progress;
    public final boolean playing;
    public final Function0 onPlay;
    public final Function0 onLongPress;

    public SectionContent(HistoryEntry entry, boolean fromUser, boolean highlighted, ChatRepository.Progress progress, boolean playing, Function0 onPlay, Function0 onLongPress, int changed) {
        this.entry = entry;
        this.fromUser = fromUser;
        this.highlighted = highlighted;
        this.progress = progress;
        this.playing = playing;
        this.onPlay = onPlay;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer vq = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments must follow MessageBubble's parameter order. fromUser, highlighted and
        // playing are all plain booleans, so swapping any of them would still compile.
        ChatScreenKt.MessageBubble(this.entry, this.fromUser, this.highlighted, this.progress, this.playing, this.onPlay, this.onLongPress, vq, flags);
        return Unit.INSTANCE;
    }
}
