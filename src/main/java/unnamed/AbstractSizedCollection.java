/*
 * Base collection whose final size() delegates to computeSize(), so subclasses supply only the
 * count and iteration.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection<E> extends AbstractCollection<E> implements Collection<E>, KMappedMarker {
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();
}
