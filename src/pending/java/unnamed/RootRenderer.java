package unnamed;

public final class RootRenderer implements Function2 {
    public final byte mode;
    public final Object state;

    public RootRenderer(Object obj, byte b) {
        this.mode = b;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                FormType formType = (FormType) state;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0 and the low two bits of changed decide it. The body runs unless nothing
                // changed and skipping is allowed.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Shows a toast for formType.kind in the palette of the current color scheme.
                    ToastFactory.show(formType.kind, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((ColorScheme) composer.currentValue(ColorSchemeKey.LocalColorScheme)).palette, composer,
                            0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MutableFlag flag = (MutableFlag) state;
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The callback is created on first composition and remembered, so later passes
                    // reuse the same instance.
                    Object nextSlotForCache = composer2.nextSlotForCache();
                    if (nextSlotForCache == Composer.ComposerCompanion.Empty) {
                        nextSlotForCache = new FlagCallback(flag, (byte) 0);
                        composer2.updateRemembered(nextSlotForCache);
                    }
                    EffectHelper.runCallback((Function0) nextSlotForCache, null, false, null, null, null,
                            ComposableLambdas.buttonContent, composer2, 805306374, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
