/*
 * Sink for semantics properties, where the key's type parameter ties each stored value to its
 * SemanticsPropertyKey.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface KeyValueSetter {
    <T> void putValue(SemanticsPropertyKey<T> key, T value);
}
