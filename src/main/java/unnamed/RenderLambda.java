/*
 * Captures the arguments of an OrbStatus call and replays them when invoked with a composer, so
 * the status can be recomposed with the same state, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RenderLambda implements Function2 {
    public final OrbState orbState;
    public final Modifier modifier;
    public final int changed;
    public final byte changedBits;

    public RenderLambda(OrbState orbState, Modifier modifier, int changed, int changed1, int changed2) {
        this.orbState = orbState;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = (byte) changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags for the replay come from updateChangedFlags on a fixed value, not from
        // the invoke argument.
        int updateFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ComponentsKt.OrbStatus(this.orbState, this.modifier, this.changed, composer, updateFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
