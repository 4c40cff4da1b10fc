/*
 * Restart block for ReminderScreen.ReminderContent: it keeps the flags, factory and modifier of
 * the first call, and invoke replays that call on the composer Compose passes in when the scope
 * has to recompose.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ReminderScreen.ReminderContent with the same arguments. No first-commit file holds it. */
public final class RecomposeBlock implements Function2 {
    public final int changed;
    public final Function1 factory;
    public final Modifier modifier;

    public RecomposeBlock(int changed, Function1 factory, Modifier modifier) {
        this.changed = changed;
        this.factory = factory;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ReminderContent takes the flags first and the composer second, unlike the other
        // restarts. The force argument is not read.
        ReminderScreen.ReminderContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.factory, this.modifier);
        return Unit.INSTANCE;
    }
}
