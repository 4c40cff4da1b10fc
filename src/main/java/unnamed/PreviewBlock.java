/*
 * Recompose lambda for ReminderScreen.ReminderPreview. Compose keeps it and calls it with a
 * composer to redraw the preview with the same factory, modifier and update functions. The saved
 * changed flags go back in on each rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ReminderScreen.ReminderPreview with the same arguments. No first-commit file holds it. */
public final class PreviewBlock implements Function2 {
    public final Function1 factory;
    public final Modifier modifier;
    public final Function1 update;
    public final int changed;

    public PreviewBlock(Function1 factory, Modifier modifier, Function1 update, int changed) {
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 into the saved flags sets the force bit, and updateChangedFlags adapts the bits
        // for the rerun. The second argument is not read.
        ReminderScreen.ReminderPreview(this.factory, this.modifier, this.update, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
