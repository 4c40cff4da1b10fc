/*
 * Captures a key, a text style and a content callback, and on each invocation passes them, with
 * the supplied composer, to lo0.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final Function2 content;
    public final short flags;
    public final long key;
    public final TextStyle state;

    public DelegatingLambda(long key, TextStyle state, Function2 content, int flags) {
        this.key = key;
        this.state = state;
        this.content = content;
        // The int flags are narrowed to short when stored.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored; the stored flags with bit 1 set go through updateChangedFlags
        // instead.
        lo0.a(this.key, this.state, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
