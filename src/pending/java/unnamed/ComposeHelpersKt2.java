package unnamed;

import androidx.core.provider.CallbackWrapper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class ComposeHelpersKt2 {
    public static Modifier wrapWithCallback(Modifier modifier, Function3 function3) {
        return modifier.then(new CallbackWrapper(function3));
    }

    public static final Modifier composeIfNeeded(Composer composer, Modifier modifier) {
        // If any element matches this predicate, the modifier is returned unchanged and no compose
        // bracket is opened.
        if (modifier.any(new ValueMapper((byte) 1))) {
            return modifier;
        }
        // beginCompose and endCompose must stay paired around the fold.
        composer.beginCompose();
        Modifier fold = (Modifier) modifier.fold(new ComposeFolder(composer, (byte) 0), Modifier.Modifier$Companion.INSTANCE);
        composer.endCompose();
        return fold;
    }

    public static final Modifier composeWithKey(Composer composer, Modifier modifier) {
        // A fixed group key keeps this group's identity stable across recompositions.
        composer.startReplaceableGroup(439770924);
        Modifier composeIfNeeded = composeIfNeeded(composer, modifier);
        composer.endReplaceableGroup();
        return composeIfNeeded;
    }
}
