/*
 * Property reference that is also a no-argument function, with get returning its value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValueProvider<V> extends KProperty<V>, Function0<V> {
    V get();
}
