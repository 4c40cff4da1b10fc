package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SuggestionPrompt with the same view model. */
public final class k5 implements Function2 {
    public final MainViewModel vm;
    public final int changed;
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public k5(MainViewModel vm, int changed, byte kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        HomeScreenKt.SuggestionPrompt(this.vm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
