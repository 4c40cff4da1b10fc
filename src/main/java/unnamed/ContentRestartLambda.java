/*
 * Re-runs the themed wrapper around the same content when Compose restarts its scope, passing on
 * the change flags from the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AppTheme.ThemedContent's restart block: recomposes the theme around the same content. */
public final class ContentRestartLambda implements Function2<Composer, Integer, Unit> {
    private final ComposableLambdaImpl content;
    private final int changed;

    public ContentRestartLambda(ComposableLambdaImpl content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing in 1 sets the force bit so the restarted call recomposes instead of skipping.
        AppTheme.ThemedContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
