package unnamed;

public final class ComposableInvoker implements Function2 {
    public final int $$changed;
    public final MainViewModel $vm;

    public ComposableInvoker(MainViewModel mainViewModel, int i) {
        this.$vm = mainViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-invokes TranscriptDisplay with the default modifier and the original changed flags
        // with bit 1 set.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        Modifier2 modifier2 = Modifier2.Companion.defaultModifier;
        VoiceUiKt.TranscriptDisplay(this.$vm, modifier2, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
