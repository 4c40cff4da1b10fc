package unnamed;

public final class RememberedPairs {
    public static final RememberedPair defaultValue = new RememberedPair(Arrangement.DEFAULT, Alignment.Alignments.TOP);

    /**
     * The default pair returns a shared constant and stores nothing. Any other pair is remembered
     * and rebuilt only when an argument changed.
     */
    public static final RememberedPair rememberPair(Arrangement.Spacing spacing, Alignment.IntAligner intAligner, Composer composer, int changed) {
        if (spacing.equals(Arrangement.DEFAULT) && Intrinsics.areEqual(intAligner, Alignment.Alignments.TOP)) {
            // Each branch uses its own group key, so the two paths keep separate slots.
            composer.startReplaceableGroup(-1073830487);
            composer.endReplaceableGroup();
            return defaultValue;
        }
        composer.startReplaceableGroup(-1073779616);
        boolean alignerChanged = true;
        // (changed & 6) == 4 marks spacing as known changed. Only uncertain flags ask the
        // composer. For example, changed = 4 skips composer.changed.
        boolean spacingChanged = ((((changed & 14) ^ 6) > 4 && composer.changed(spacing)) || (changed & 6) == 4) | false;
        if ((((changed & 112) ^ 48) <= 32 || !composer.changed(intAligner)) && (changed & 48) != 32) {
            alignerChanged = false;
        }
        boolean invalid = alignerChanged | spacingChanged;
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == Composer.ComposerCompanion.ComposerEmpty) {
            rememberedValue = new RememberedPair(spacing, intAligner);
            composer.updateRememberedValue(rememberedValue);
        }
        RememberedPair pair = (RememberedPair) rememberedValue;
        composer.endReplaceableGroup();
        return pair;
    }
}
