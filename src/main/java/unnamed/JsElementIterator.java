/*
 * An iterator that is always empty: hasNext always returns false and next always throws
 * NoSuchElementException, so loops over it never run.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class JsElementIterator implements Iterator<IntrinsicMeasurable>, KMappedMarker {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public IntrinsicMeasurable next() {
        throw new NoSuchElementException();
    }

}
