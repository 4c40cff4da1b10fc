/*
 * A (Composer, Integer) callback that calls VoiceUiKt.TranscriptDisplay for the stored
 * MainViewModel with Modifier.Companion, so the same content can be composed again later from the
 * saved arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final MainViewModel content;

    public final int changed;

    public ComposableLambdaInvoker(MainViewModel modelViewModel, int i) {
        this.content = modelViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the saved changed flags before updateChangedFlags; the Integer passed to
        // invoke is only null-checked, never used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The modifier is given (TranscriptDisplay's $default 0).
        VoiceUiKt.TranscriptDisplay(this.content, Modifier.Companion, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
