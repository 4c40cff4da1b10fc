package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final OrbState orbState;
    public final Modifier2 modifier;
    public final int changed;
    public final byte changedBits;

    public RenderLambda(OrbState orbState, Modifier2 modifier, int changed, int changed1, int changed2) {
        this.orbState = orbState;
        this.modifier = modifier;
        this.changed = changed;
        this.changedBits = (byte) changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateFlags = ChangedFlags.updateFlags(49);
        ComponentsKt.OrbStatus(this.orbState, this.modifier, this.changed, composer, updateFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
