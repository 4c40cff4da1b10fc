/*
 * Holds TypedValue objects keyed by int; clear empties the map while holding this object's lock.
 */
package unnamed;
import androidx.collection.MutableIntObjectMap;

import android.util.TypedValue;
import kotlin.Unit;

public final class TypedValueCache {

    public final MutableIntObjectMap<TypedValue> typedValues = new MutableIntObjectMap<>();

    public final void clear() {
        synchronized(this) {
           this.typedValues.clear();
           Unit unit = Unit.INSTANCE;
        }
    }

}
