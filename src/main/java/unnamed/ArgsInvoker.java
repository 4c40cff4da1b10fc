/*
 * Captures every argument of one LabeledIconItem call so that invoking it with a Composer repeats
 * that exact call. The integer second argument is unboxed but its value has no effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final String label;
    public final String description;
    public final int icon;
    public final long tint;
    public final long background;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The flags word given at capture time, reused unchanged on every invoke.
     */
    public final int changed;

    public ArgsInvoker(String label, String description, int icon, long tint, long background, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.tint = tint;
        this.background = background;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them; every other
        // captured value passes through as it was stored.
        ComponentsKt.LabeledIconItem(this.label, this.description, this.icon, this.tint, this.background, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
