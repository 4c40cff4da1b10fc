/*
 * Sequence that can also return a sequence for a given index through slice.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface Sliceable<T> extends Sequence<T> {
    Sequence<T> slice(int index);
}
