/*
 * Restart lambda that calls ComposeHelpers.install again with its captured lifecycle owner,
 * start/stop effect scope and content function when its scope is recomposed, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRunner implements Function2 {
    public final LifecycleOwner owner;
    public final LifecycleStartStopEffectScope provided;
    public final Function1 content;
    public final int flags;

    public ComposeRunner(LifecycleOwner owner, LifecycleStartStopEffectScope provided, Function1 content, int flags) {
        this.owner = owner;
        this.provided = provided;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is set before updateChangedFlags, marking the rerun as forced; the incoming
        // integer argument is only unboxed and otherwise unused.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeHelpers.install(this.owner, this.provided, this.content, composer, newFlags);
        return Unit.INSTANCE;
    }
}
