/*
 * Contract that derives a value of type T from a CompositionLocalMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface Transformer<T> {

    T transform(CompositionLocalMap state);

}
