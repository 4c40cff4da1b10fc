/*
 * Supplies overscroll effects built from a fixed context, density, long id and padding values.
 * equals and hashCode cover exactly those four fields, so factories made from equal inputs compare
 * and hash alike.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.OverscrollEffect;
import kotlin.jvm.internal.Intrinsics;

public final class StateFactory2 implements OverscrollFactory {
    public final Context context;

    public final Density density;

    public final PaddingValues config;

    public final long id;

    public StateFactory2(Context context, Density density, long id, PaddingValues config) {
        super();
        this.context = context;
        this.density = density;
        this.id = id;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the exact same class; context and density are compared null-tolerantly,
        // id by value, and config through its own equals.
        if (this != other) {
            Object obj = other != null ? other.getClass() : null;
            if (StateFactory2.class.equals(obj)) {
                StateFactory2 aVar = (StateFactory2) other;
                if (Intrinsics.areEqual(this.context, aVar.context) && Intrinsics.areEqual(this.density, aVar.density) && this.id == aVar.id && this.config.equals(aVar.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final OverscrollEffect createOverscrollEffect() {
        // Each call builds a new AndroidEdgeEffectOverscrollEffect from the stored values.
        return OverscrollCalls.edgeEffectOverscroll(this.context, this.density, this.id, this.config);
    }

    @Override
    public final int hashCode() {
        // All three object fields must be non-null here. A context hash of 2 and a density hash of
        // 5 give (5 + 62) * 31 = 2077, which combineHash merges with id before config's hash is
        // added.
        int hash = (this.density.hashCode() + this.context.hashCode() * 31) * 31;
        return HashUtils.combineHash(hash, 31, this.id) + this.config.hashCode();
    }
}
