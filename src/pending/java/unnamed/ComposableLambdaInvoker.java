package unnamed;

public final class ComposableLambdaInvoker implements Lambda2 {
    public final MainViewModel content;

    public final int changed;

    public ComposableLambdaInvoker(MainViewModel modelViewModel, int i) {
        this.content = modelViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        // the lowest bit is forced on before the flags are updated and passed to
        // TranscriptDisplay; the incoming Integer is only null-checked
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        VoiceUiKt.TranscriptDisplay(this.content, Modifier2.Companion.EMPTY, composer, flags);
        return UnitValue.INSTANCE;
    }
}
