/*
 * Restart callback for a composable: invoke takes a Composer and a changed value, calls ni.b with
 * the stored Modifier, the parent ComposableLambdaImpl, that Composer and recomputed flags, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Modifier $composition;
    public final ComposableLambdaImpl $parent;
    public final int $force$iv;

    public ComposableContentLambda(Modifier composition, ComposableLambdaImpl parent, int force) {
        this.$composition = composition;
        this.$parent = parent;
        this.$force$iv = force;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // The changedValue argument is ignored; the flags come only from the stored force value
        // with its lowest bit set, run through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$force$iv | 1);
        ni.b(this.$composition, this.$parent, composer, changed);
        return Unit.INSTANCE;
    }
}
