package unnamed;

/**
 * Forwards the captured fields to MessageBubble. The incoming change mask is not used: flags
 * always come from ih1.g(1), and the constructor's changed is not kept.
 */
public final class SectionContent implements zr1 {
    public final HistoryEntry entry;
    public final boolean fromUser;
    public final boolean highlighted;
    public final PlaybackState.Progress progress;
    public final boolean playing;
    public final jr1 onPlay;
    public final jr1 onLongPress;

    public SectionContent(HistoryEntry entry, boolean fromUser, boolean highlighted, PlaybackState.Progress progress, boolean playing, jr1 onPlay, jr1 onLongPress, int changed) {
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
        vq0 vq = (vq0) composer;
        ((Integer) changed).getClass();
        int flags = ih1.g(1);
        ChatScreenKt.MessageBubble(this.entry, this.fromUser, this.highlighted, this.progress, this.playing, this.onPlay, this.onLongPress, vq, flags);
        return m45.a;
    }
}
