/*
 * Draws the activity's Compose content through one lambda class whose kind picks the step: kind 0
 * wraps a new kind-1 instance over the same activity and hands it to the theme, and kind 1 draws
 * the root.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import br.com.ixlavo.meescuta.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content (R8 lambda group, kind byte): kind 0 is the app's theme
 * (AppTheme.ThemedContent) around kind 1, the root composable AppRoot over the activity's view
 * model.
 */
public final class AppContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final byte kind;

    public AppContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedBoxed) {
        int changed = changedBoxed;
        // With the low two bits of changed equal to 2 (for example changed 6, since 6 & 3 = 2),
        // the caller reports no changed inputs, so the composer may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.kind == 0) {
                // Remembering under a fixed key gives the theme the same root lambda across
                // recompositions instead of a new one each time.
                ComposableLambdaImpl root = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(
                        -1950437305, true, new AppContent(this.activity, (byte) 1), composer, 54);
                AppTheme.ThemedContent(root, composer, 6);
            } else {
                AppRootKt.AppRoot(this.activity.getViewModel(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
