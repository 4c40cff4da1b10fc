package unnamed;

import android.util.TypedValue;
import kotlin.Unit;

public final class TypedValueCache {

    public final ValueStore<TypedValue> typedValues = new ValueStore<>();

    public final void clear() {
        // Locks on this instance, so the clear does not interleave with other code synchronized on
        // it.
        synchronized(this) {
           this.typedValues.clear();
           Unit unit = Unit.INSTANCE;
        }
    }

}
