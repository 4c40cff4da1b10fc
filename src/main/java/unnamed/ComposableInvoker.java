/*
 * Two-argument function that renders VoiceUiKt.TranscriptDisplay for the captured MainViewModel
 * with the plain Modifier.Companion, drawing into the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // ORing 1 into the captured flags before updateChangedFlags means the lowest bit is set on
        // every call, whatever the captured value was. The incoming integer is only checked for
        // null.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier2 = Modifier.Companion;
        // The modifier is given (TranscriptDisplay's $default 0).
        VoiceUiKt.TranscriptDisplay(this.$vm, modifier2, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
