/*
 * Helpers that apply composed modifiers inside a Composer. composeIfNeeded either returns the
 * modifier as it is, or folds it between beginCompose and endCompose. composeWithKey runs the same
 * step inside a replaceable group.
 */
package unnamed;

public final class ComposeHelpersKt2 {
    public static Modifier2 wrapWithCallback(Modifier2 modifier, Function3 function3) {
        return modifier.then(new CallbackWrapper(function3));
    }

    public static final Modifier2 composeIfNeeded(Composer composer, Modifier2 modifier) {
        // When the ValueMapper(1) predicate matches any element, the modifier comes back unchanged
        // and the composer is not touched.
        if (modifier.any(new ValueMapper((byte) 1))) {
            return modifier;
        }
        composer.beginCompose();
        // The fold starts from the empty modifier companion, and ComposeFolder builds the result
        // element by element. begin and end must stay paired around it.
        Modifier2 fold = (Modifier2) modifier.fold(new ComposeFolder(composer, (byte) 0), Modifier2.ModifierCompanion.INSTANCE);
        composer.endCompose();
        return fold;
    }

    public static final Modifier2 composeWithKey(Composer composer, Modifier2 modifier) {
        // Fixed group key; it must stay the same between recompositions so the group is matched.
        composer.startReplaceableGroup(439770924);
        Modifier2 composeIfNeeded = composeIfNeeded(composer, modifier);
        composer.endReplaceableGroup();
        return composeIfNeeded;
    }
}
